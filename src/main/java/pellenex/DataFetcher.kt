/*
 * Contract for suspending loaders that fetch data by name or all together.
 */
package pellenex

interface DataFetcher {

    suspend fun loadByName(dataName: String): Any?

    suspend fun loadAll(fetchedData: ArrayList<*>): Any?
}
