package pellenex

/**
 * Sleep summary record.
 *
 * [dateTime], [sleepStartDateTime] and [sleepEndDateTime] are epoch millis.
 */
public data class SleepSummaryEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val sleepStartDateTime: Long,
    val sleepEndDateTime: Long,
    val sleepDate: String,
    val sleepDurationSeconds: Int?,
    val timeInBedSeconds: Int?,
    val lightSleepDurationSeconds: Int?,
    val remSleepDurationSeconds: Int?,
    val deepSleepDurationSeconds: Int?,
    val timeToFallAsleepSeconds: Int?,
    val timeAwakeDuringSleepSeconds: Int?,
    val sleepQualityRating1To5Score: Int?,
    val sleepEfficiency1To100Score: Int?,
    val sleepGoalSeconds: Int?,
    val sleepContinuity1To5Score: Int?,
    val sleepContinuity1To5Rating: Int?,
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrBasalBpm: Int?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    val temperatureMinimumCelsius: String?,
    val temperatureAvgCelsius: String?,
    val temperatureMaxCelsius: String?,
    val temperatureDeltaCelsius: String?,
    val breathsMinimumPerMin: Double?,
    val breathsAvgPerMin: Double?,
    val breathsMaxPerMin: Double?,
    val snoringEventsCountNumber: Int?,
    val snoringDurationTotalSeconds: Int?,
    val saturationAvgPercentage: Double?,
    val saturationMinPercentage: Double?,
    val saturationMaxPercentage: Double?,
    val bundleID: String?,
)
