/*
 * Holds one hydration event for a user, where the water volume may be null.
 */
package pellenex

data class HydrationEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val waterTotalConsumptionMlNumber: Double?
)
