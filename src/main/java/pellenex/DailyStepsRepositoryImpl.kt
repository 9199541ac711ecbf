/*
 * Wraps a DailyStepsStore as a DailyMetricsRepository, turning each store call into a Result so
 * callers receive failures as values instead of exceptions. Dates cross into the store as epoch
 * days and are rebuilt from epoch days on the way out, and every method repeats the same catch
 * pattern around a single store call.
 */
package pellenex

import java.time.LocalDate
import java.util.concurrent.CancellationException

internal class DailyStepsRepositoryImpl(
    private val dailyStepsDao: DailyStepsStore,
) : DailyMetricsRepository {

    override suspend fun clearDay(date: LocalDate): Result<Unit> =
        try {
            dailyStepsDao.clearDailySteps(date.toEpochDay())
            Result.success(Unit)
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown rather than wrapped, so a cancelled caller still
            // stops instead of seeing an ordinary failure and carrying on.
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    override suspend fun insertDay(day: DailySteps): Result<Unit> {
        val dailyRecordEntity = day.toDailyRecord()
        return  try {
            dailyStepsDao.insertDailySteps(dailyRecordEntity)
            Result.success(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun getDay(date: LocalDate): Result<DailySteps> =
        try {
            // A missing row makes !! throw NullPointerException, which the catch below returns as
            // a failure; the stored epoch day maps back to a date, e.g. 1 gives 1970-01-02.
            val day = dailyStepsDao.getDailySteps(date.toEpochDay())!!.let {
                val date = LocalDate.ofEpochDay(it.date)
                DailySteps(date, it.steps)
            }
            Result.success(day)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    override suspend fun countOnDate(date: LocalDate): Result<Int> =
        try {
            Result.success(dailyStepsDao.updateDailySteps(date.toEpochDay()))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
