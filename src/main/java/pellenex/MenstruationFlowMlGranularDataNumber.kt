/*
 * Holds one menstrual flow amount in millilitres, whose timestamp may be null.
 */
package pellenex

import java.time.Instant

data class MenstruationFlowMlGranularDataNumber(val dateTime: Instant?, val flowMl: Double)
