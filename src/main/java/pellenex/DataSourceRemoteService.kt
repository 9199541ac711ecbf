/*
 * Remote calls for user status and data source sync, with untyped results.
 */
package pellenex

internal interface DataSourceRemoteService {

  suspend fun fetchUserStatus(userId: String): Any?

  suspend fun syncDataSources(dataSources: ArrayList<*>): Any?
}
