package pellenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Looks up an adapter without qualifier annotations; [expression] names the lookup in the
 * error raised when Moshi returns no adapter.
 */
internal fun createAdapter(moshi: Moshi, clazz: Class<*>, name: String, expression: String): JsonAdapter<*> {
    // The cast to JsonAdapter<Any> is unchecked, and the lookup passes no qualifier annotations.
    val adapter: JsonAdapter<Any>? = moshi.adapter(clazz, emptySet(), name)
    return adapter ?: throw NullPointerException("$expression must not be null")
}
