/*
 * Both methods suspend. findByOwnerId returns Any?, so callers must cast its result.
 */
package pellenex

/**
 * Granular-data storage keyed by owner id; saveAll takes an untyped list.
 */
interface GranularDataDao {
    suspend fun saveAll(list: ArrayList<*>)

    suspend fun findByOwnerId(ownerId: String): Any?
}
