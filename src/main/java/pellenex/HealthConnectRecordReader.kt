/*
 * Wraps a HealthConnectClient with one read per sample record type plus an aggregate call, all
 * built on the same time range and origin filter. Each read passes a ReadRecordsRequest to
 * HealthConnectReader.readHealthRecords and flattens the returned records' samples into one list.
 * aggregateRecords passes an AggregateRequest to HealthConnectReader.aggregateHealthData and
 * returns its AggregationResultReader unchanged. The methods share only the client and keep no
 * state between calls.
 */
package pellenex

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

/**
 * Reads Health Connect samples and aggregates for one interval, limited to the given data origins;
 * an empty origin set applies no origin filter.
 */
internal class HealthConnectRecordReader(
    val client: HealthConnectClient
) {
    suspend fun readHeartRateSamples(
        interval: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<HeartRateRecord.Sample> {
        // Starts from the first page with a null token and flattens every record's samples into
        // one list, keeping record order. TimeRangeFilter.between requires start before end.
        return HealthConnectReader.readHealthRecords(client, ReadRecordsRequest(
            recordType = HeartRateRecord::class,
            timeRangeFilter = TimeRangeFilter.between(interval.start, interval.end),
            dataOriginFilter = dataOrigins,
            pageSize = 5000,
            pageToken = null
        )).flatMap { it.samples }
    }

    /**
     * Same request shape and flattening as heart rate, applied to power samples.
     */
    suspend fun readPowerSamples(
        interval: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<PowerRecord.Sample> {
        // Each record may hold many samples, so the flattened list can be far longer than the
        // record count. Samples stay grouped by record and keep their order within each one.
        return HealthConnectReader.readHealthRecords(client, ReadRecordsRequest(
            recordType = PowerRecord::class,
            timeRangeFilter = TimeRangeFilter.between(interval.start, interval.end),
            dataOriginFilter = dataOrigins,
            pageSize = 5000,
            pageToken = null
        )).flatMap { it.samples }
    }

    /**
     * Samples from overlapping records of different origins are returned side by side; nothing
     * here merges or deduplicates them.
     */
    suspend fun readSpeedSamples(
        interval: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<SpeedRecord.Sample> {
        return HealthConnectReader.readHealthRecords(client, ReadRecordsRequest(
            recordType = SpeedRecord::class,
            timeRangeFilter = TimeRangeFilter.between(interval.start, interval.end),
            dataOriginFilter = dataOrigins,
            pageSize = 5000,
            pageToken = null
        )).flatMap { it.samples }
    }

    suspend fun readStepsCadenceSamples(
        interval: TimeInterval,
        dataOrigins: Set<DataOrigin>
    ): List<StepsCadenceRecord.Sample> {
        // This uses the same 5000 page size as the other reads; how many pages are fetched is left
        // to readHealthRecords.
        return HealthConnectReader.readHealthRecords(client, ReadRecordsRequest(
            recordType = StepsCadenceRecord::class,
            timeRangeFilter = TimeRangeFilter.between(interval.start, interval.end),
            dataOriginFilter = dataOrigins,
            pageSize = 5000,
            pageToken = null
        )).flatMap { it.samples }
    }

    /**
     * Aggregates the requested metrics over the same interval and origins, giving one combined
     * result rather than individual records.
     */
    suspend fun aggregateRecords(
        interval: TimeInterval,
        metrics: Set<AggregateMetric<*>>,
        dataOrigins: Set<DataOrigin>
    ): AggregationResultReader {
        // Unlike the sample reads, this request has no page size or token. One aggregate covers
        // the whole interval for every requested metric.
        return HealthConnectReader.aggregateHealthData(client, AggregateRequest(
            metrics = metrics,
            timeRangeFilter = TimeRangeFilter.between(interval.start, interval.end),
            dataOriginFilter = dataOrigins
        ))
    }
}
