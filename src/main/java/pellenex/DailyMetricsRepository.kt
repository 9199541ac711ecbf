/*
 * Declares suspend operations on one day's step record, each reporting success or failure as a
 * kotlin Result.
 */
package pellenex

import java.time.LocalDate

internal interface DailyMetricsRepository {
    suspend fun clearDay(date: LocalDate): Result<Unit>
    suspend fun insertDay(day: DailySteps): Result<Unit>

    suspend fun countOnDate(date: LocalDate): Result<Int>

    suspend fun getDay(date: LocalDate): Result<DailySteps>
}
