/*
 * Converts oxygenation events between three shapes. An in-app event becomes a stored entity or a
 * server model, and a stored entity with its granular records becomes a server model again. The
 * entity keeps only the summary values, so the granular saturation and VO2 lists appear only in
 * the two server mappings.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.OxygenationEventSvModel

/**
 * Stores the timestamp as epoch milliseconds, and the granular lists are not copied into the
 * entity.
 */
fun OxygenationEvent.mapToEntity(userID: String) : OxygenationEventEntity {

    return OxygenationEventEntity(
            id = buildEventId(),
            dateTime = metadata.dateTime.toEpochMilli(),
            userID = userID,
            sourceOfData = metadata.sourceOfData,
            wasUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
            saturationAvgPercentage = oxygenationData.saturationAvgPercentage,
            vo2MaxMlPerMinPerKg = oxygenationData.vo2MaxMlPerMinPerKg
    )
}

fun OxygenationEvent.mapToSvModel(userID: String) : OxygenationEventSvModel {

    return OxygenationEventSvModel(
        userID = userID,
        dateTime = metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
        saturationAvgPercentage = oxygenationData.saturationAvgPercentage,
        saturationGranularDataPercentage = oxygenationData.saturationGranularDataPercentage?.map { it.toSaturationModel() }?.takeIf { it.isNotEmpty() },
        vo2MaxMlPerMinPerKg = oxygenationData.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = oxygenationData.vo2GranularDataMlPerMin?.map { it.toVo2Model() }?.takeIf { it.isNotEmpty() }
    )
}

/**
 * Reads the granular records held beside the entity. These lists are not nullable here, and empty
 * ones are sent as null, just as in mapToSvModel. The stored millisecond timestamp is turned into
 * a system-zone date-time before it is formatted.
 */
internal fun CompleteOxygenationEvent.mapEntityToSvModel() : OxygenationEventSvModel {

    return OxygenationEventSvModel(
        userID = oxygenationEvent.userID,
        dateTime = oxygenationEvent.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = oxygenationEvent.sourceOfData,
        wasTheUserUnderPhysicalActivity = oxygenationEvent.wasUserUnderPhysicalActivity,
        saturationAvgPercentage = oxygenationEvent.saturationAvgPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage.map { it.toSaturationModelFromRecord() }.takeIf { it.isNotEmpty() },
        vo2MaxMlPerMinPerKg = oxygenationEvent.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = vo2GranularDataMlPerMin.map { it.toVo2ModelFromRecord() }.takeIf { it.isNotEmpty() }
    )
}
