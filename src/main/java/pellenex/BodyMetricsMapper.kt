/*
 * Converts body-metrics readings between three shapes: the incoming event, a locally stored
 * entity, and the server model sent upstream. The event-to-entity path stores the timestamp as
 * epoch milliseconds. Both paths to the server model render the time in the system zone through
 * formatRookDateTime, so an event sent directly and one stored and then sent share the same
 * formatting. Every measurement field is copied unchanged, so its units and nullability follow the
 * source type.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.BodyMetricsEventSvModel

/**
 * The caller supplies the user ID because the event carries none. The row id is taken from
 * eventName(), so two events whose names match map to the same id.
 */
internal fun BodyMetricsEvent.toEntity(userID: String): BodyMetricsEventEntity {
    return BodyMetricsEventEntity(
        id = this.eventName(),
        dateTime = this.metadata.dateTime.toEpochMilli(),
        userID = userID,
        sourceOfData = this.metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = this.metadata.wasTheUserUnderPhysicalActivity,
        waistCircumferenceCmNumber = this.bodyMetrics.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = this.bodyMetrics.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = this.bodyMetrics.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = this.bodyMetrics.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = this.bodyMetrics.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = this.bodyMetrics.waterCompositionPercentageNumber,
        weightKgNumber = this.bodyMetrics.weightKgNumber,
        heightCmNumber = this.bodyMetrics.heightCmNumber,
        bmiNumber = this.bodyMetrics.bmiNumber
    )
}

/**
 * Unlike the stored path, the timestamp goes straight from the event's metadata to text without
 * first being reduced to epoch milliseconds.
 */
internal fun BodyMetricsEvent.toSvModel(userID: String): BodyMetricsEventSvModel {
    return BodyMetricsEventSvModel(
        userID = userID,
        dateTime = this.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = this.metadata.wasTheUserUnderPhysicalActivity,
        waistCircumferenceCmNumber = this.bodyMetrics.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = this.bodyMetrics.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = this.bodyMetrics.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = this.bodyMetrics.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = this.bodyMetrics.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = this.bodyMetrics.waterCompositionPercentageNumber,
        weightKgNumber = bodyMetrics.weightKgNumber,
        heightCmNumber = bodyMetrics.heightCmNumber,
        bmiNumber = bodyMetrics.bmiNumber,
    )
}

/**
 * The user ID comes from the row itself, and the stored epoch-millisecond timestamp is turned back
 * into a system-zoned value before it is formatted.
 */
internal fun BodyMetricsEventEntity.toSvModel(): BodyMetricsEventSvModel {
    return BodyMetricsEventSvModel(
        userID = this.userID,
        dateTime = this.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = this.sourceOfData,
        wasTheUserUnderPhysicalActivity = this.wasTheUserUnderPhysicalActivity,
        waistCircumferenceCmNumber = this.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = this.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = this.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = this.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = this.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = this.waterCompositionPercentageNumber,
        weightKgNumber = this.weightKgNumber,
        heightCmNumber = this.heightCmNumber,
        bmiNumber = this.bmiNumber
    )
}
