package pellenex

import com.taldevex.rook.sdk.domain.enums.DataSourceType
import com.taldevex.rook.sdk.domain.model.DataSource

/**
 * Repository for saving and loading data sources.
 */
internal interface UserDataSourceRepository {

    /**
     * Saves a data source of the given type.
     *
     * @return A Result indicating success or failure.
     */
    suspend fun saveDataSource(apiKey: String, userId: String, type: DataSourceType): Result<Unit>

    /**
     * Retrieves a list of data sources.
     *
     * @return A Result containing the list of data sources or an error.
     */
    suspend fun getDataSources(apiKey: String, userId: String, clientId: String, sessionId: String?): Result<List<DataSource>>
}
