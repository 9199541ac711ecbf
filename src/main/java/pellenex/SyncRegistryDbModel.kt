/*
 * Holds one sync registry row; @JvmField lets Java read each field without getters.
 */
package pellenex

data class SyncRegistryDbModel(
    @JvmField val id: Int,
    @JvmField val dataType: String,
    @JvmField val date: Long
)
