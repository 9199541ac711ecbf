/*
 * Converts temperature events in two directions: SDK events into stored entities, and either SDK
 * events or stored records into the server sync model. Stored stats are written by
 * TemperatureCodec.toPipeString and read back by parseTemperature, so those two codec methods must
 * stay compatible for stored events to sync.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.TemperatureEventSvModel

/** Maps SDK [TemperatureEvent] to [TemperatureEventEntity]. */
internal fun TemperatureEvent.toStoredEntity(userID: String): TemperatureEventEntity =
    TemperatureEventEntity(
        id = temperatureEventId,
        dateTime = metadata.dateTime.toEpochMilli(),
        userID = userID,
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
        temperatureMinimumCelsius = temperatureData.temperatureMinimumCelsius?.let {
            // Absent stats stay null, and present ones are encoded with toPipeString; this
            // constructor call passes no granular samples, so only metadata and the summary stats
            // reach the entity.
            TemperatureCodec.toPipeString(it)
        },
        temperatureAvgCelsius = temperatureData.temperatureAvgCelsius?.let {
            TemperatureCodec.toPipeString(it)
        },
        temperatureMaxCelsius = temperatureData.temperatureMaxCelsius?.let {
            TemperatureCodec.toPipeString(it)
        },
        temperatureDeltaCelsius = temperatureData.temperatureDeltaCelsius?.let {
            TemperatureCodec.toPipeString(it)
        },
    )

/** Builds sync payload from SDK event. */
fun TemperatureEvent.toTemperatureEventModel(userID: String): TemperatureEventSvModel =
    TemperatureEventSvModel(
        userID = userID,
        dateTime = metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = metadata.sourceOfData,
        wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
        temperatureMinimumCelsius = temperatureData.temperatureMinimumCelsius?.let {
            // The sync model takes each stat as a list, so a present stat becomes a one-element
            // list; granular samples below become null rather than an empty list.
            listOf(it.toTemperatureSvModel())
        },
        temperatureAvgCelsius = temperatureData.temperatureAvgCelsius?.let {
            listOf(it.toTemperatureSvModel())
        },
        temperatureMaxCelsius = temperatureData.temperatureMaxCelsius?.let {
            listOf(it.toTemperatureSvModel())
        },
        temperatureGranularDataCelsius = temperatureData.temperatureGranularDataCelsius
            ?.map { it.toTemperatureModel() }
            ?.takeIf { it.isNotEmpty() },
        temperatureDeltaCelsius = temperatureData.temperatureDeltaCelsius?.let {
            listOf(it.toTemperatureSvModel())
        },
    )

/** Builds sync payload from DB record. */
internal fun CompleteTemperatureEvent.toTemperatureEventModel(): TemperatureEventSvModel {
    // The entity's dateTime is epoch millis, converted to the system zone and formatted just as
    // the SDK overload does.
    val entity = temperatureEvent
    // Granular rows come from the record's own non-null list, and an empty list is sent as null.
    return TemperatureEventSvModel(
        userID = entity.userID,
        dateTime = entity.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = entity.sourceOfData,
        wasTheUserUnderPhysicalActivity = entity.wasTheUserUnderPhysicalActivity,
        temperatureMinimumCelsius = entity.temperatureMinimumCelsius?.let {
            // If parseTemperature returns null, the field stays null rather than becoming a list
            // containing null.
            TemperatureCodec.parseTemperature(it)
        }?.let { listOf(it) },
        temperatureAvgCelsius = entity.temperatureAvgCelsius?.let {
            TemperatureCodec.parseTemperature(it)
        }?.let { listOf(it) },
        temperatureMaxCelsius = entity.temperatureMaxCelsius?.let {
            TemperatureCodec.parseTemperature(it)
        }?.let { listOf(it) },
        temperatureGranularDataCelsius = temperatureGranularDataCelsius
            .map { it.toTemperatureModelFromRecord() }
            .takeIf { it.isNotEmpty() },
        temperatureDeltaCelsius = entity.temperatureDeltaCelsius?.let {
            TemperatureCodec.parseTemperature(it)
        }?.let { listOf(it) },
    )
}
