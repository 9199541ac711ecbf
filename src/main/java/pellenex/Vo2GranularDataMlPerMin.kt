/*
 * Holds one VO2 reading in mL per minute with a string timestamp.
 */
package pellenex

public data class Vo2GranularDataMlPerMin(
  public val dateTime: String,
  public val vo2MlPerMin: Double,
)
