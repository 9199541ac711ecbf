/*
 * Builds a Retrofit client for the data-source status endpoint and keeps the authorization string
 * beside it. startExtraction hands this client, the user id, the source and true to
 * DataSourceStatusLambda.
 */
package pellenex

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Turns the extraction of a user's data source on at the server (PATCH change-status).
 */
internal class DataExtractionClient(val service: DataSourceStatusApi, val authorization: String) {

    companion object {
        fun create(baseUrl: String, authorization: String): DataExtractionClient {
            // As a network interceptor, the logger sees each request as sent on the wire,
            // including headers OkHttp adds itself.
            val okHttpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(DefaultSettings.okHttpLoggingInterceptor)
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()

            return DataExtractionClient(retrofit.create(DataSourceStatusApi::class.java), authorization)
        }
    }

    suspend fun startExtraction(userId: String, dataSource: DeviceDataSourceType) {
        // A new lambda object is built for each call and invoked at once.
        DataSourceStatusLambda(this, userId, dataSource, true)()
    }
}
