/*
 * Immutable record of one hrvSdnn reading at a Long dateTime, keyed by id and ownerId.
 */
package pellenex

data class HrvSdnnGranularDataNumberEntity(val id: Int,
                                           val dateTime: Long,
                                           val ownerId: String,
                                           val hrvSdnn: Double)
