/*
 * Bundles metadata with ten health data sections into one body summary, and none of the sections
 * may be null.
 */
package pellenex

data class BodySummaryData(
    val metadata: Metadata,
    val bodyMetrics: BodyMetricsData,
    val bloodGlucose: BloodGlucoseData,
    val bloodPressure: BloodPressureData,
    val hydration: HydrationData,
    val heartRateData: HeartRateData,
    val mood: MoodData,
    val nutrition: NutritionData,
    val oxygenationData: OxygenationData,
    val temperatureData: TemperatureData,
    val menstruationData: MenstruationData,
)
