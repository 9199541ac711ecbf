/*
 * Maps hydration events between three shapes: the HydrationEvent, the stored HydrationEventEntity
 * and the server HydrationEventSvModel. The entity keeps only the summary fields, with time as
 * epoch milliseconds. Both server conversions also carry the granular amount and level lists, and
 * they format every timestamp through toSystemZonedDateTime and formatRookDateTime. One server
 * conversion takes an event plus a separate user ID. The other takes a CompleteHydrationEvent,
 * whose user ID and summary fields come from its nested entity.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.HydrationEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationAmountGranularDataMlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationLevelGranularDataPercentageNumberSvModel

internal object HydrationEventMapper {
    /**
     * Converts HydrationEvent to HydrationEventEntity.
     */
    fun toHydrationEntity(event: HydrationEvent, userID: String): HydrationEventEntity {
        // The entity has no granular lists, so toHydrationEventModelFromEntity reads them from
        // CompleteHydrationEvent, not from this entity.
        return HydrationEventEntity(
            id = event.getEventId(),
            dateTime = event.metadata.dateTime.toEpochMilli(),
            userID = userID,
            sourceOfData = event.metadata.sourceOfData,
            wasTheUserUnderPhysicalActivity = event.metadata.wasTheUserUnderPhysicalActivity,
            waterTotalConsumptionMlNumber = event.hydration.waterTotalConsumptionMlNumber
        )
    }

    /**
     * Converts HydrationEvent directly to HydrationEventSvModel.
     */
    fun toHydrationEventModel(
        event: HydrationEvent,
        userID: String
    ): HydrationEventSvModel {
        // A granular list that is null, or that maps to an empty list, is sent as null. For
        // example, an empty amount list and a null level list both become null, so the server
        // model never carries an empty list.
        return HydrationEventSvModel(
            userID = userID,
            dateTime = event.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            sourceOfData = event.metadata.sourceOfData,
            wasTheUserUnderPhysicalActivity = event.metadata.wasTheUserUnderPhysicalActivity,
            waterTotalConsumptionMlNumber = event.hydration.waterTotalConsumptionMlNumber,
            hydrationAmountGranularDataMlNumber = event.hydration.hydrationAmountGranularDataMlNumber
                ?.map { amount ->
                    HydrationAmountGranularDataMlNumberSvModel(
                        dateTime = amount.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                        intervalDurationSeconds = amount.intervalDurationSeconds,
                        hydrationAmountMl = amount.hydrationAmountMl
                    )
                }?.takeIf { it.isNotEmpty() },
            hydrationLevelGranularDataPercentageNumber = event.hydration.hydrationLevelGranularDataPercentageNumber
                ?.map { level ->
                    HydrationLevelGranularDataPercentageNumberSvModel(
                        dateTime = level.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                        intervalDurationSeconds = level.intervalDurationSeconds,
                        hydrationLevelPercentage = level.hydrationLevelPercentage
                    )
                }?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Converts CompleteHydrationEvent to HydrationEventSvModel.
     */
    fun toHydrationEventModelFromEntity(
        event: CompleteHydrationEvent
    ): HydrationEventSvModel {
        // The summary fields and user ID are read from the nested entity, while both granular
        // lists sit on the CompleteHydrationEvent itself.
        val hydrationEvent = event.hydrationEvent
        // The same null-for-empty rule as in toHydrationEventModel applies to both granular lists
        // here.
        return HydrationEventSvModel(
            userID = hydrationEvent.userID,
            dateTime = hydrationEvent.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            sourceOfData = hydrationEvent.sourceOfData,
            wasTheUserUnderPhysicalActivity = hydrationEvent.wasTheUserUnderPhysicalActivity,
            waterTotalConsumptionMlNumber = hydrationEvent.waterTotalConsumptionMlNumber,
            hydrationAmountGranularDataMlNumber = event.hydrationAmountGranularDataMlNumber
                ?.map { amount ->
                    HydrationAmountGranularDataMlNumberSvModel(
                        dateTime = amount.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                        intervalDurationSeconds = amount.intervalDurationSeconds,
                        hydrationAmountMl = amount.hydrationAmountMl
                    )
                }?.takeIf { it.isNotEmpty() },
            hydrationLevelGranularDataPercentageNumber = event.hydrationLevelGranularDataPercentageNumber
                ?.map { level ->
                    HydrationLevelGranularDataPercentageNumberSvModel(
                        dateTime = level.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                        intervalDurationSeconds = level.intervalDurationSeconds,
                        hydrationLevelPercentage = level.hydrationLevelPercentage
                    )
                }?.takeIf { it.isNotEmpty() }
        )
    }
}
