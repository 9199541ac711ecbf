/*
 * One cadence reading in RPM over an interval starting at dateTime.
 */
package pellenex

import java.time.Instant

data class CadenceGranularDataRpm(
  val dateTime: Instant,
  val intervalDurationSeconds: Int,
  val cadenceRpm: Double
)
