package pellenex

/**
 * One nutrition event: its metadata and the intake totals of its interval.
 */
data class NutritionEvent(
    val metadata: Metadata,
    val nutrition: NutritionData
) {
    /**
     * Events at the same millisecond share an id, e.g. NUTRITION_EVENT_1000.
     */
    fun eventId(): String = "NUTRITION_EVENT_${metadata.dateTime.toEpochMilli()}"
}
