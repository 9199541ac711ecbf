/*
 * Groups the minimum, average and maximum of one value type.
 */
package pellenex

data class MinAvgMax<T>(
    val minimum: T,
    val average: T,
    val maximum: T,
)
