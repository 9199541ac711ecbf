/*
 * Lets callers read aggregate metrics with one indexed lookup, backed either by a Health Connect
 * result or by nothing.
 */
package pellenex

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult

internal interface AggregationResultReader {
  operator fun <T : Any> get(metric: AggregateMetric<T>): T?

  object Empty : AggregationResultReader {
    // Returns null for every metric, so it reads like a result with no values.
    override fun <T : Any> get(metric: AggregateMetric<T>): T? = null
  }

  class Wrapper(
    private val result: AggregationResult,
  ) : AggregationResultReader {
    override fun <T : Any> get(metric: AggregateMetric<T>): T? = result.get(metric)
  }
}
