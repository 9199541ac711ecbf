/*
 * Bundles metadata with distance, oxygenation, activity, calories, heart rate and stress data for
 * one physical summary.
 */
package pellenex

data class PhysicalSummaryActivity(
    val metadata: Metadata,
    val distanceData: PhysicalSummaryDistanceData,
    val oxygenationData: OxygenationData,
    val activityData: ActivityLevelData,
    val caloriesData: PhysicalSummaryCaloriesData,
    val heartRateData: HeartRateData,
    val stressData: PhysicalSummaryStressData
)
