/*
 * Reads today's stored step count, uploads it as a steps event and returns the count, with
 * failures coming back as Result failures.
 */
package pellenex

import java.net.UnknownHostException
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CancellationException

internal class DailyValueReader {

    suspend fun readDailyValue(): Result<Long> {
        return try {
            val dayResult = PelleNex.requireInstance().dailyStepsRepository.getDay(LocalDate.now())
            dayResult.exceptionOrNull()?.let {
                // A day without stored data counts as zero
                return if (it is NullPointerException) Result.success(0L) else Result.failure(it)
            }
            val day = dayResult.getOrThrow()

            val sdk = PelleNex.requireInstance()
            // Non-positive counts are sent as null: 0 steps uploads null, and 1200 uploads 1200.
            return sdk.transactionRepository.get().uploadStepsEvent(
                StepsEvent(
                    Metadata(Instant.now(), "Android", false),
                    StepsEventData(day.steps.toInt().takeIf { it > 0 }),
                )
            ).exceptionOrNull()?.let {
                // On success the stored count is returned, not anything from the upload.
                Result.failure(it)
            } ?: Result.success(day.steps)
        } catch (exception: UnknownHostException) {
            // A host that cannot be resolved is reported as a timeout failure.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation from turning into a failure result.
            if (exception is CancellationException) throw exception
            Result.failure(exception)
        }
    }

}
