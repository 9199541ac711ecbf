/*
 * Wraps a Health Connect steps-total read for one time interval as a callable that returns a
 * StepsEvent. The caller invokes it as a function after construction.
 */
package pellenex

import java.time.Instant

internal class FetchHealthConnectSourceLambda(private val source: DispatchedHealthConnect, private val request: TimeInterval) {
    suspend operator fun invoke(): StepsEvent {
        return ZeroAsNull.zeroAsNull(source.healthConnect.readStepsTotal(request, emptySet()))
            .let {
                // The timestamp is the time of the call, not the requested interval, and the
                // source label is fixed.
                StepsEvent(
                    metadata = Metadata(
                        dateTime = Instant.now(),
                        sourceOfData = "Health Connect",
                        wasTheUserUnderPhysicalActivity = false,
                    ),
                    stepsEventData = StepsEventData(it),
                )
            }
            .also {
                // The count passes through zeroAsNull first; a null count throws
                // NoRecordsFoundException instead of returning an event.
                if (it.stepsEventData.accumulatedSteps == null) {
                    throw NoRecordsFoundException()
                }
            }
    }
}
