/*
 * Holds one HRV SDNN value with its timestamp kept as a string.
 */
package pellenex

public data class HrvSdnnGranularDataNumber(
  public val dateTime: String,
  public val hrvSdnnNumber: Double,
)
