/*
 * Data source sync returning a Result, plus an untyped user status fetch.
 */
package pellenex

internal interface DataSourceRepository {

  suspend fun syncDataSources(dataSources: ArrayList<*>): Result<Unit>

  suspend fun fetchUserStatus(
    userId: String
  ): Any?

}
