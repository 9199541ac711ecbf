/*
 * Maps blood glucose events into the server model and into a stored entity. Two inputs feed the
 * server model: a CompleteBloodGlucoseEvent, which pairs a stored event with its granular
 * readings, and a BloodGlucoseEvent, which carries its own metadata and readings. Every timestamp
 * sent to the server is converted to the system zone and formatted with formatRookDateTime. An
 * empty granular list is sent as null rather than as an empty array.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.BloodGlucoseEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodGlucoseGranularDataMgPerDlNumberSvModel

/**
 * Mappers for converting between Blood Glucose model classes
 */

internal fun CompleteBloodGlucoseEvent.toBloodGlucoseSvModel(): BloodGlucoseEventSvModel {
    val event = bloodGlucoseEvent
    return BloodGlucoseEventSvModel(
        userID = event.userID,
        dateTime = event.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = event.sourceOfData,
        wasTheUserUnderPhysicalActivity = event.wasTheUserUnderPhysicalActivity,
        bloodGlucoseDayAvgMgPerDlNumber = event.bloodGlucoseDayAvgMgPerDlNumber,
        bloodGlucoseGranularDataMgPerDlNumber =
            bloodGlucoseGranularDataMgPerDlNumber
                .map {
                    // Each granular reading keeps its own timestamp. takeIf turns an empty result
                    // into null, so a stored event with no readings omits the field.
                    BloodGlucoseGranularDataMgPerDlNumberSvModel(
                        dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                        bloodGlucoseMgPerDlNumber = it.bloodGlucoseMgPerDlNumber,
                    )
                }.takeIf { it.isNotEmpty() },
    )
}

/**
 * Only the daily average is stored. Granular readings are dropped, and the timestamp becomes epoch
 * milliseconds. The id comes from buildEventId, not from userID.
 */
internal fun BloodGlucoseEvent.toBloodGlucoseEntity(userID: String): BloodGlucoseEventEntity =
    BloodGlucoseEventEntity(
        id = buildEventId(),
        dateTime = metadata.dateTime.toEpochMilli(),
        userID = userID,
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
        bloodGlucoseDayAvgMgPerDlNumber = bloodGlucose.bloodGlucoseDayAvgMgPerDlNumber,
    )

/**
 * Unlike the entity mapper, this takes userID from the caller and keeps the granular readings.
 */
internal fun BloodGlucoseEvent.toBloodGlucoseEventSvModel(userID: String): BloodGlucoseEventSvModel =
    BloodGlucoseEventSvModel(
        userID = userID,
        dateTime = metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
        bloodGlucoseDayAvgMgPerDlNumber = bloodGlucose.bloodGlucoseDayAvgMgPerDlNumber,
        bloodGlucoseGranularDataMgPerDlNumber =
            bloodGlucose.bloodGlucoseGranularDataMgPerDlNumber
                ?.map {
                    // Both a null list and an empty list end up as null, through the safe calls
                    // and takeIf.
                    BloodGlucoseGranularDataMgPerDlNumberSvModel(
                        dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                        bloodGlucoseMgPerDlNumber = it.bloodGlucoseMgPerDlNumber,
                    )
                }?.takeIf { it.isNotEmpty() },
    )
