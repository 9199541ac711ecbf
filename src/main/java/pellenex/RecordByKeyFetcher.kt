/*
 * Declares suspend lookups of stored records by a single key or by a list of keys.
 */
package pellenex

interface RecordByKeyFetcher {
    /**
     * Both methods return Any?, so callers must check and cast the result themselves.
     */
    suspend fun fetchByKey(key: String): Any?
    suspend fun fetchByKeys(keys: ArrayList<Any?>): Any?
}
