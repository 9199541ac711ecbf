package pellenex

/**
 * The nutrition of one hour: its metadata and the nutrient totals.
 */
data class NutritionEvent(
    val metadata: Metadata,
    val nutrition: NutritionData,
) {
    fun eventId(): String = "NUTRITION_EVENT_${metadata.dateTime.toEpochMilli()}"
}
