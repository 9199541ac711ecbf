/*
 * Orders power samples by time in epoch milliseconds, earliest first; differences below a
 * millisecond compare equal.
 */
package pellenex

import androidx.health.connect.client.records.PowerRecord

internal class PowerSampleComparator : Comparator<PowerRecord.Sample> {
    override fun compare(
        o1: PowerRecord.Sample,
        o2: PowerRecord.Sample
    ) = compareValues(o1.time.toEpochMilli(), o2.time.toEpochMilli())
}
