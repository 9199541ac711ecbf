/*
 * Declares suspending lookups that return one string for a key, or a list of strings for a list of
 * keys.
 */
package pellenex

interface KeyedFetchGateway {
    suspend fun fetchByKey(key: String): String
    suspend fun fetchByKeys(keys: ArrayList<String>): List<String>
}
