/*
 * Serializes a double through the given adapter as the current value, then ends the enclosing JSON
 * object.
 */
package pellenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writes the last value of a generated adapter's object, then closes the object.
 */
internal object JsonValueWriter {
    fun writeDouble(value: Double, adapter: JsonAdapter<Double>, writer: JsonWriter) {
        adapter.toJson(writer, value)
        writer.endObject()
    }
}
