package pellenex

/**
 * Records a synced dataType for a date, with the date stored as a Long.
 */
data class SyncRegistryDbModel(
    val id: Int,
    val dataType: String,
    val date: Long
)
