package pellenex

import okhttp3.logging.HttpLoggingInterceptor as LoggerInterceptor
import timber.log.Timber

object DefaultSettings {
    /**
     * A predicate that always returns false, used to build falseDefault.
     */
    private object FalseDefault : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    val plainDefault = LoggerInterceptor()
    val falseDefault = LoggerInterceptor { FalseDefault() }

    /**
     * The network logger of the SDK's HTTP clients; its lines go to Timber (local logs).
     */
    val okHttpLoggingInterceptor = LoggerInterceptor { Timber.d(it) }.apply { level = LoggerInterceptor.Level.BASIC }
}
