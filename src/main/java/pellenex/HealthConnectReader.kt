/*
 * Wraps Health Connect aggregate and paged record reads so that a SecurityException produces an
 * empty result instead of an exception. Both methods log the exception and launch a report on the
 * ElasticSearchClient's own scope and dispatcher, so the caller does not wait for it. Any other
 * exception reaches the caller unchanged.
 */
package pellenex

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import java.lang.SecurityException
import kotlinx.coroutines.launch
import timber.log.Timber

internal object HealthConnectReader {
    
    suspend fun aggregateHealthData(
        healthConnectClient: HealthConnectClient,
        aggregateRequest: AggregateRequest
    ): AggregationResultReader {
        return try {
            val aggregationResult = healthConnectClient.aggregate(aggregateRequest)
            AggregationResultReader.Wrapper(aggregationResult)
        } catch (e: SecurityException) {
            Timber.e(e)
            val elasticSearchClient = ElasticSearchClient.getInstance()
            // The report is launched in the client's scope, not the caller's, and is not awaited
            // before the empty result is returned.
            elasticSearchClient.scope.launch(elasticSearchClient.dispatcher) {
                SecurityErrorReporter(elasticSearchClient, e).report()
            }
            // When permission is denied, callers receive AggregationResultReader.Empty instead of
            // real aggregates.
            AggregationResultReader.Empty
        }
    }
    
    suspend fun <T : Record> readHealthRecords(
        healthConnectClient: HealthConnectClient,
        readRequest: ReadRecordsRequest<T>
    ): List<T> {
        return try {
            var response = healthConnectClient.readRecords(readRequest)
            val records = response.records.toMutableList()
            // A page token means more records are left; each later page is read with it.
            while (!response.pageToken.isNullOrEmpty()) {
                // Each follow-up request copies the original's record type, time filter, origin
                // filter, order and page size, and changes only the page token. For example, three
                // pages mean three calls merged into one list.
                response = healthConnectClient.readRecords(readRequest.run {
                    ReadRecordsRequest(recordType, timeRangeFilter, dataOriginFilter, ascendingOrder, pageSize, response.pageToken)
                })
                records += response.records
            }
            records
        } catch (e: SecurityException) {
            Timber.e(e)
            val elasticSearchClient = ElasticSearchClient.getInstance()
            elasticSearchClient.scope.launch(elasticSearchClient.dispatcher) {
                SecurityErrorReporter(elasticSearchClient, e).report()
            }
            // A SecurityException on a later page also drops the records that earlier pages
            // already returned.
            emptyList()
        }
    }
}
