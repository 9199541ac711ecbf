/*
 * Gives the SDK one process-wide log sender: an eagerly created instance with its own supervisor
 * scope, a lazily built Retrofit service and a concurrent queue. sendLog launches a coroutine that
 * uses SendElasticLogLambda, or ErrorLogSender when an error text is given. log appends a model
 * and drains the queue through flushQueue, which posts from the head in arrival order.
 */
package pellenex

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * Sends the SDK's logs. Callers launch the log calls in [scope] on [dispatcher] and do not wait
 * for them; a log that fails is only written to Timber.
 */
internal class ElasticSearchClient private constructor() {

    /**
     * The SupervisorJob keeps one failed log coroutine from cancelling the others. The handler
     * catches whatever escapes, so it reaches Timber instead of crashing the app.
     */
    val scope = CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, e -> Timber.e(e, "Log not sent") })
    val dispatcher = Dispatchers.IO

    /**
     * Built on first use, so the environment is read only then. A later environment change does
     * not rebuild the service.
     */
    val service: ElasticLogApi by lazy {
        // The environment is the one the SDK was configured with; none yet resolves to production.
        val baseUrl = ApiBaseUrlProvider.getBaseUrl(RookSessionStore.Session.environment ?: RookEnvironment.PRODUCTION)
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ElasticLogApi::class.java)
    }

    /** Logs handed to [log], posted in order by [flushQueue]. */
    private val queue = ConcurrentLinkedQueue<ElasticLogSvModel>()

    suspend fun log(logModel: ElasticLogSvModel) {
        queue.add(logModel)
        flushQueue()
    }

    /** Posts the queued logs; one that fails stays queued for the next flush, unless the server rejects it as invalid. */
    suspend fun flushQueue() {
        while (true) {
            // The head is only peeked, so a post that throws leaves that log at the head for the
            // next flush.
            val logModel = queue.peek() ?: return
            try {
                service.postLog(logModel)
            } catch (e: HttpException) {
                // For example, a 404 drops the log while a 503 keeps it. Any exception still ends
                // this flush and leaves later logs queued.
                if (e.code() in 400..499) queue.remove(logModel)
                throw e
            }
            queue.remove(logModel)
        }
    }

    fun sendLog(timestamp: Long, elasticLogDataType: DataEventType, error: String? = null) {
        scope.launch(dispatcher) {
            if (error == null) {
                SendElasticLogLambda(this@ElasticSearchClient, timestamp, elasticLogDataType).send()
            } else {
                ErrorLogSender(this@ElasticSearchClient, timestamp, elasticLogDataType, error).send()
            }
        }
    }

    companion object {
        /**
         * getInstance always returns this one object.
         */
        private val instance = ElasticSearchClient()

        fun getInstance(): ElasticSearchClient = instance
    }
}
