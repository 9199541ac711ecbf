package pellenex

import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.internal.datasource.DataSourceStatusSvModel

internal class DataSourceStatusLambda(val repository: DataExtractionClient, val ownerId: String, val dataSource: DeviceDataSourceType, val enabled: Boolean) {

    // Sends the enabled/disabled status of the data source for the given owner
    suspend operator fun invoke() {
        // The request body identifies the source by its label, and the repository supplies both
        // the service and its authorization value. A status the server refuses is thrown.
        val response = repository.service.changeStatus(
            repository.authorization,
            "application/json",
            ownerId,
            DataSourceStatusSvModel(
                sourceOfData = dataSource.label,
                status = enabled
            )
        )
        if (!response.isSuccessful) {
            throw HttpRequestException(response.code(), ResponseErrorFormatter.formatResponseError(response))
        }
    }

}
