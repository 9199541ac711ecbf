/*
 * Matches KeyedFetchGateway, except that either lookup may return null in place of a result.
 */
package pellenex

interface KeyedFetchService {
    suspend fun fetchByKey(key: String): String?
    suspend fun fetchByKeys(keys: ArrayList<String>): List<String>?
}
