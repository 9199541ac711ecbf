package pellenex

/**
 * Speed, velocity, pace, cadence, torque and lap values of one physical event; any may be null.
 */
data class MovementData(
    val speedNormalizedMetersPerSecond: Double?,
    val speedAvgMetersPerSecond: Double?,
    val speedMaxMetersPerSecond: Double?,
    val speedGranularDataMetersPerSecond: List<SpeedGranularDataMetersPerSecond>?,
    val velocityVectorAvgSpeedAndDirection: VelocityVectorSpeedAndDirection?,
    val velocityVectorMaxSpeedAndDirection: VelocityVectorSpeedAndDirection?,
    val paceAvgMinutesPerKilometer: Double?,
    val paceMaxMinutesPerKilometer: Double?,
    val cadenceAvgRpm: Double?,
    val cadenceMaxRpm: Double?,
    val cadenceGranularDataRpm: List<CadenceGranularDataRpm>?,
    val torqueAvgNewtonMeters: Double?,
    val torqueMaxNewtonMeters: Double?,
    val torqueGranularDataNewtonMeters: List<TorqueGranularDataNewtonMeters>?,
    val lapGranularDataLapsNumber: List<LapGranularDataLapsNumber>?
)
