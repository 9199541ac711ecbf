/*
 * Wraps a single bundle ID, and toString prints it in data-class style.
 */
package pellenex

data class SleepSummaryNonStructuredData(
    val bundleID: String,
) {
    override fun toString(): String {
        return "SleepSummaryNonStructuredData(bundleID=$bundleID)"
    }
}
