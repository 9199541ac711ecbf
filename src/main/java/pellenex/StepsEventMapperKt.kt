/*
 * Maps a steps event and user id to the server model, formatting its timestamp in the system zone
 * and copying metadata and step count.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.StepsEventSvModel

internal fun StepsEvent.createStepsEventModel(
    userID: String
): StepsEventSvModel {
    return StepsEventSvModel(
        userID = userID,
        dateTime = metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
        accumulatedSteps = stepsEventData.accumulatedSteps
    )
}
