package pellenex

/**
 * One physical event with its granular series (the relation ActivityRelationsLoader builds).
 */
internal data class CompletePhysicalEvent(
    val physicalEvent: PhysicalEventEntity,
    val activityLevel: List<ActivityLevelGranularDataEntity>,
    val steps: List<StepsPerMinuteEntity>,
    val traveledDistance: List<TraveledDistanceGranularDataEntity>,
    val floorsClimbed: List<FloorsClimbedGranularDataFloorsEntity>,
    val elevation: List<ElevationGranularDataMetersEntity>,
    val swimmingDistance: List<SwimmingDistanceGranularDataMetersEntity>,
    val hr: List<HrGranularDataBpmEntity>,
    val hrvSdnn: List<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssd: List<HrvRmssdGranularDataNumberEntity>,
    val speed: List<SpeedGranularDataMetersPerSecondEntity>,
    val cadence: List<CadenceGranularDataRpmEntity>,
    val torque: List<TorqueGranularDataNewtonMetersEntity>,
    val lap: List<LapGranularDataLapsNumberEntity>,
    val power: List<PowerGranularDataEntity>,
    val position: List<PositionGranularEntity>,
    val saturation: List<SaturationGranularDataPercentageEntity>,
    val vo2: List<Vo2GranularDataMlPerMinEntity>,
    val tss: List<TssGranularData1To500ScoreNumberEntity>,
)
