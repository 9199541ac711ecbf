package pellenex

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

// The date rules of the dated syncs: HealthConnectExtractor takes summaries for bucket 1 only
// (1 to 29 days ago) and events for the buckets isValidType passes (also today).
class SyncDateRulesTest {
    @Test
    fun summariesTakeThePast29DaysAndEventsAlsoToday() {
        val bucket = { daysAgo: Long -> DaysAgoBucketer.daysSinceBucket(LocalDate.now().minusDays(daysAgo)) }
        assertEquals(listOf(3, 1, 1, 2, 4), listOf(0L, 1L, 29L, 30L, -1L).map(bucket))
        assertEquals(listOf(true, true, false, false), listOf(1, 3, 2, 4).map { SourceTypeUtilsKt.isValidType(it) })
    }
}
