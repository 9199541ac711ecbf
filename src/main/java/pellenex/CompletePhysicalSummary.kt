/*
 * Bundles one physical summary entity with the granular time-series lists that go with it, one
 * list per measured metric, so the whole set moves as one immutable value. As a data class it gets
 * structural equality, copy and component functions.
 */
package pellenex

/**
 * Nothing here links list entries to the summary or checks their owner IDs, and any list may be
 * empty.
 */
internal data class CompletePhysicalSummary(
    val physicalSummary: PhysicalSummaryEntity,
    val stepsGranularDataStepsPerHr: List<StepsPerHrEntity>,
    val activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHrEntity>,
    val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataEntity>,
    val floorsClimbedGranularDataFloors: List<FloorsClimbedGranularDataFloorsEntity>,
    val elevationGranularDataMeters: List<ElevationGranularDataMetersEntity>,
    val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersEntity>,
    val saturationGranularDataPercentage: List<SaturationGranularDataPercentageEntity>,
    val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinEntity>,
    val activityLevelGranularDataNumber: List<ActivityLevelGranularDataEntity>,
    val hrGranularDataBpm: List<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberEntity>,
    val stressGranularDataScoreNumber: List<StressGranularDataScoreNumberEntity>,
)
