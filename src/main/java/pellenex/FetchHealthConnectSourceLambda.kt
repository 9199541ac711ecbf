package pellenex

internal class FetchHealthConnectSourceLambda(private val source: DispatchedHealthConnect, private val request: TimeWindow) {
    /**
     * The event's dateTime is the fetch time, not the requested window.
     */
    suspend operator fun invoke(): StepsEvent {
        val stepsCount = source.healthConnect.readStepsCount(request, emptySet())
            .zeroAsNull()
            .let {
                StepsEvent(
                    metadata = Metadata(
                        dateTime = currentInstant(),
                        sourceOfData = "Health Connect",
                        wasTheUserUnderPhysicalActivity = false,
                    ),
                    data = StepsEventData(it),
                )
            }
            .also {
                // The count passes through zeroAsNull first; a null count throws
                // EmptyDataException instead of returning an event.
                if (it.data.stepsCountNumber == null) {
                    throw EmptyDataException()
                }
            }
        return stepsCount
    }
}
