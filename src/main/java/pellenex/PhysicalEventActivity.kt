package pellenex

/**
 * Groups one physical event's metadata with nine required data parts, from activity, calories and
 * distance to heart rate, position, oxygenation and stress.
 */
data class PhysicalEventActivity(
    val metadata: Metadata,

    val activityData: PhysicalEventActivityData,
    val caloriesData: PhysicalEventCaloriesData,
    val distanceData: PhysicalEventDistanceData,
    val heartRateData: HeartRateData,
    val movementData: MovementData,
    val powerData: PowerData,
    val positionData: PositionData,
    val oxygenationData: OxygenationData,
    val stressData: PhysicalEventStressData
)
