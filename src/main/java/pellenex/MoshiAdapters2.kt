package pellenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

object MoshiAdapters2 {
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
