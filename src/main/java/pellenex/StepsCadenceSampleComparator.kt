/*
 * Compares step cadence samples by their epoch-millisecond time, giving ascending order;
 * timestamps that differ only below a millisecond are treated as equal.
 */
package pellenex

import androidx.health.connect.client.records.StepsCadenceRecord

internal class StepsCadenceSampleComparator : Comparator<StepsCadenceRecord.Sample> {
    override fun compare(
        o1: StepsCadenceRecord.Sample,
        o2: StepsCadenceRecord.Sample
    ) = compareValues(o1.time.toEpochMilli(), o2.time.toEpochMilli())
}
