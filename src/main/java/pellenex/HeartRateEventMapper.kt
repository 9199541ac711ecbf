/*
 * Turns heart-rate samples into two forms: a stored entity keyed by an ID built from the record,
 * and a server model with a formatted date-time. The server model can be built straight from a
 * SampleRecord or from a CompleteHeartRateEvent, which pairs a stored entity with its granular
 * lists. Both server paths turn an empty granular list into null, so the server model never holds
 * an empty list.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.HeartRateEventSvModel

internal object HeartRateEventMapper {

    /**
     * Stores the date-time as epoch milliseconds and copies only the summary and average values.
     * The granular lists are left out of the entity and travel separately, as the bundle path
     * below shows.
     */
    fun toBaseSvModel(
        record: SampleRecord,
        userID: String
    ): HeartRateEventEntity {
        return HeartRateEventEntity(
            id = record.buildEventId(),
            dateTime = record.metadata.dateTime.toEpochMilli(),
            userID = userID,
            sourceOfData = record.metadata.sourceOfData,
            wasTheUserUnderPhysicalActivity = record.metadata.wasTheUserUnderPhysicalActivity,
            hrMaxBpm = record.heartRateData.hrMaxBpm,
            hrMinimumBpm = record.heartRateData.hrMinimumBpm,
            hrAvgBpm = record.heartRateData.hrAvgBpm,
            hrRestingBpm = record.heartRateData.hrRestingBpm,
            hrvAvgRmssdNumber = record.heartRateData.hrvAvgRmssdNumber,
            hrvAvgSdnnNumber = record.heartRateData.hrvAvgSdnnNumber
        )
    }

    fun toHeartRateEventSvModel(
        record: SampleRecord,
        userID: String
    ): HeartRateEventSvModel {
        // The server model gets a formatted string from the record's instant, whereas the entity
        // keeps raw epoch milliseconds.
        val formattedDateTime = record.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime()

        val metadata = record.metadata
        val heartRateData = record.heartRateData

        // A null source list stays null, and an empty one becomes null through takeIf. For
        // example, an empty hrGranularDataBpm maps to null, while three samples map to a list of
        // three Bpm models.
        return HeartRateEventSvModel(
            userID = userID,
            dateTime = formattedDateTime,
            sourceOfData = metadata.sourceOfData,
            wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
            hrMaxBpm = heartRateData.hrMaxBpm,
            hrMinimumBpm = heartRateData.hrMinimumBpm,
            hrAvgBpm = heartRateData.hrAvgBpm,
            hrRestingBpm = heartRateData.hrRestingBpm,
            hrGranularDataBpm = heartRateData.hrGranularDataBpm?.map { it.toBpmModel() }
                ?.takeIf { it.isNotEmpty() },
            hrvAvgRmssdNumber = heartRateData.hrvAvgRmssdNumber,
            hrvAvgSdnnNumber = heartRateData.hrvAvgSdnnNumber,
            hrvSdnnGranularDataNumber = heartRateData.hrvSdnnGranularDataNumber?.map { it.toSdnnModel() }
                ?.takeIf { it.isNotEmpty() },
            hrvRmssdGranularDataNumber = heartRateData.hrvRmssdGranularDataNumber?.map { it.toRmssdModel() }
                ?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Rebuilds the server model from stored data. Scalar fields come from the entity and granular
     * lists from the event. Those lists are non-null here, so only the empty-to-null rule applies.
     */
    fun toHeartRateEventSvModelFromBundle(
        event: CompleteHeartRateEvent
    ): HeartRateEventSvModel {
        val entity = event.heartRateEvent
        // entity.dateTime holds the epoch milliseconds written by toBaseSvModel, so it is
        // converted back before being formatted the same way as a live record.
        val formattedDateTime =
            entity.dateTime.toSystemZonedDateTime().formatRookDateTime()

        return HeartRateEventSvModel(
            userID = entity.userID,
            dateTime = formattedDateTime,
            sourceOfData = entity.sourceOfData,
            wasTheUserUnderPhysicalActivity = entity.wasTheUserUnderPhysicalActivity,
            hrMaxBpm = entity.hrMaxBpm,
            hrMinimumBpm = entity.hrMinimumBpm,
            hrAvgBpm = entity.hrAvgBpm,
            hrRestingBpm = entity.hrRestingBpm,
            hrGranularDataBpm = event.hrGranularDataBpm.map { it.toBpmModelFromRecord() }
                .takeIf { it.isNotEmpty() },
            hrvAvgRmssdNumber = entity.hrvAvgRmssdNumber,
            hrvAvgSdnnNumber = entity.hrvAvgSdnnNumber,
            hrvSdnnGranularDataNumber = event.hrvSdnnGranularDataNumber.map {
                it.toSdnnModelFromRecord()
            }.takeIf { it.isNotEmpty() },
            hrvRmssdGranularDataNumber = event.hrvRmssdGranularDataNumber.map {
                it.toRmssdModelFromRecord()
            }.takeIf { it.isNotEmpty() }
        )
    }
}
