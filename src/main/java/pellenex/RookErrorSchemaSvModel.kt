package pellenex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored under the "_schema" JSON key; a JSON null there decodes to a null list.
 */
@Serializable
@SerialName("com.taldevex.rook.sdk.data.server.model.RookErrorSchemaSvModel")
data class RookErrorSchemaSvModel(
    @SerialName("_schema")
    val schema: List<String>?
) {
    /**
     * True when the body carries the server's error schema, i.e. a non-empty "_schema" list.
     */
    fun isError(): Boolean = !schema.isNullOrEmpty()
}
