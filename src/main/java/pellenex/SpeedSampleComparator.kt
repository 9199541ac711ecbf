/*
 * Sorts speed samples earliest first by epoch milliseconds, so samples within the same millisecond
 * tie.
 */
package pellenex

import androidx.health.connect.client.records.SpeedRecord

internal class SpeedSampleComparator : Comparator<SpeedRecord.Sample> {
    override fun compare(
        o1: SpeedRecord.Sample,
        o2: SpeedRecord.Sample
    ) = compareValues(o1.time.toEpochMilli(), o2.time.toEpochMilli())
}
