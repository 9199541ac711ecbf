/*
 * Suspending lookups of one record by key or many by key list.
 */
package pellenex

internal interface RemoteDataSource {
    suspend fun fetchRecord(key: String): Any?
    suspend fun fetchRecords(keyValues: ArrayList<*>): Any?
}
