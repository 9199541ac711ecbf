/*
 * Calls a data sources API to post a user's data source type through revokeDataSource, or to list
 * the data sources authorised for a client and user, and turns each HTTP response into a Result.
 * Both methods report an unresolvable host as a timeout exception. They rethrow coroutine
 * cancellation and wrap every other exception as a failure, so callers only see thrown
 * cancellation.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.RevokeDataSourceSvModel
import com.taldevex.rook.sdk.domain.enums.DataSourceType
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.domain.model.DataSource
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class DataSourceRepositoryImpl(
    private val dataSourceApiService: DataSourcesApi
) : UserDataSourceRepository {

    override suspend fun saveDataSource(
        apiKey: String,
        userId: String,
        type: DataSourceType
    ): Result<Unit> {
        return try {
            // The data source type is sent as its identifier inside the request body model.
            val response = dataSourceApiService.revokeDataSource(
                apiKey,
                "application/json",
                userId,
                RevokeDataSourceSvModel(type.identifier)
            )
            // Only an exact 200 counts as success here; any other code, including other 2xx codes,
            // goes through the error-body check.
            if (response.code() == 200) {
                Result.success(Unit)
            } else {
                val errorBody = response.errorBody()?.string()
                val errorDto = decodeErrorBody(errorBody)
                // A recognised error body is still treated as success
                if (errorDto?.isError() == true) {
                    Result.success(Unit)
                } else {
                    // Reached when decodeErrorBody gives null or isError() is not true; the raw
                    // body text, possibly null, goes into the exception with the status code.
                    Result.failure(HttpRequestException(response.code(), errorBody))
                }
            }
        } catch (ex: UnknownHostException) {
            // An unresolvable host is reported through createTimeoutException rather than as-is.
            Result.failure(TimeoutExceptionFactory.createTimeoutException(ex.message))
        } catch (ex: Exception) {
            // Rethrown so that cancelling the calling coroutine is not swallowed into a failed
            // Result.
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }

    override suspend fun getDataSources(
        apiKey: String,
        userId: String,
        clientId: String,
        sessionId: String?
    ): Result<List<DataSource>> {
        return try {
            val response = dataSourceApiService.getAuthorizers(
                apiKey,
                "application/json",
                clientId,
                userId,
                sessionId
            )
            val dto = response.body()
            // Success depends only on whether a body is present, not on the status code.
            if (dto == null) {
                Result.failure(HttpRequestException(response.code(), ResponseErrorFormatter.formatResponseError(response)))
            } else {
                // Each server entry maps to a domain DataSource in the same order, and an empty
                // list gives an empty success.
                Result.success((dto.dataSources.map { it.toDataSource() }))
            }
        } catch (ex: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(ex.message))
        } catch (ex: Exception) {
            // Same cancellation rule as in saveDataSource: cancellation propagates, and any other
            // exception becomes a failure.
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }


}
