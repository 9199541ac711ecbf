/*
 * Reads nutrition from Health Connect one hour at a time across the interval and returns one event
 * for each hour that has any value. It throws NoRecordsFoundException when no hour has data.
 */
package pellenex

internal class HealthConnectSourcesLambda(
  private val interval: TimeInterval,
  private val repository: DispatchedHealthConnect
) {
  suspend fun collect(): List<NutritionEvent> {
    val groupedIntervals = interval.splitByHour()
    val nutritionEvents: MutableList<NutritionEvent> = mutableListOf<NutritionEvent>()
    for (singleRange in groupedIntervals) {
      // Each hour's metadata uses that hour's start and marks the user as not in physical
      // activity.
      val metadata = Metadata(
        dateTime = singleRange.start,
        sourceOfData = "Health Connect",
        wasTheUserUnderPhysicalActivity = false
      )

      val data = repository.healthConnect.readNutrition(
        window = singleRange,
        dataOrigins = setOf()
      )
      val nutritionEvent = NutritionEvent(
        metadata = metadata,
        nutrition = data
      )
      if (data.hasAnyValue()) {
        nutritionEvents.add(nutritionEvent)
      }
    }

    if (nutritionEvents.isEmpty()) {
      throw NoRecordsFoundException()
    }

    return nutritionEvents
  }
}
