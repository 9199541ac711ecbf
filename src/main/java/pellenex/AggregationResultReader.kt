package pellenex

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult

/**
 * Lets callers read metrics the same way whether or not an aggregation result exists.
 */
internal interface AggregationResultReader {
  fun <T : Any> getValue(metric: AggregateMetric<T>): T?

  internal object Empty : AggregationResultReader {
    // Every metric reads as null.
    override fun <T : Any> getValue(metric: AggregateMetric<T>): T? = null
  }

  internal class Wrapper(
    private val result: AggregationResult,
  ) : AggregationResultReader {
    /**
     * Null when the result holds no value for this metric.
     */
    override fun <T : Any> getValue(metric: AggregateMetric<T>): T? = result.get(metric)
  }
}
