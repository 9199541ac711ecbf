/*
 * Holds one hydration sample for an owner: its time, its interval in seconds and its amount in
 * millilitres.
 */
package pellenex

internal data class HydrationAmountEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val hydrationAmountMl: Double
) {
    /**
     * The printed name differs from the class name.
     */
    override fun toString(): String =
        "HydrationAmountGranularDataMlNumberEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, " +
            "intervalDurationSeconds=$intervalDurationSeconds, hydrationAmountMl=$hydrationAmountMl)"
}
