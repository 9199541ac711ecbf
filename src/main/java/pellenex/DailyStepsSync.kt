package pellenex

import java.time.LocalDate

/**
 * Passes the date one default cycle period before today to the daily steps repository.
 */
internal class DailyStepsSync(
    private val dailyStepsRepository: DailyMetricsRepository
) {
    suspend fun syncDailySteps(): Result<Unit> {
        // Uses the system clock and default time zone, so the cutoff follows the device's local
        // date.
        val cutoffDate = LocalDate.now().minus(CycleConstants.DEFAULT_CYCLE_PERIOD)
        return dailyStepsRepository.clearDay(cutoffDate)
    }
}
