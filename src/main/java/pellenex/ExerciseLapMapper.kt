/*
 * Converts a Health Connect exercise lap into a lap record with its start time and its length in
 * seconds.
 */
package pellenex

import androidx.health.connect.client.records.ExerciseLap

internal fun ExerciseLap.toLapEntity(): LapGranularDataLapsNumber {
    val start=this.startTime
    val end=  this.endTime
    val duration=  start.secondsBetween(end)
    return LapGranularDataLapsNumber(
        dateTime =start,
        intervalDurationSeconds = duration,
    )
}
