/*
 * Suspending lookup of records by one owner or by several.
 */
package pellenex

internal interface RecordFetcher {
    suspend fun fetchRecord(owner: String): Any?
    suspend fun fetchRecords(owners: ArrayList<Any>): Any?
}
