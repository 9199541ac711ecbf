package pellenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

/**
 * Looks up an adapter without qualifier annotations; [expression] names the lookup in the
 * error raised when Moshi returns no adapter.
 */
internal fun createAdapter(moshi: Moshi, clazz: Class<*>, name: String, expression: String): JsonAdapter<*> {
    // The cast to JsonAdapter<Any> is unchecked, and the lookup passes no qualifier annotations.
    val adapter: JsonAdapter<Any>? = moshi.adapter(clazz, emptySet(), name)
    return adapter ?: throw NullPointerException("$expression must not be null")
}

object MoshiAdapters {
    @JvmStatic
    fun createAdapter(
        moshi: Moshi,
        type: ParameterizedType,
        wrapperKey: String,
        wrapperValue: String
    ): JsonAdapter<Any> {
        // wrapperKey goes to Moshi as the field name; wrapperValue only appears in the failure
        // message.
        val adapter: JsonAdapter<Any>? = moshi.adapter(type, emptySet(), wrapperKey)
        // A missing adapter fails with the given expression text
        return adapter ?: throw NullPointerException("$wrapperValue must not be null")
    }
}
