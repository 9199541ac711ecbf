package pellenex

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

// Shared utility for decoding API error responses.

internal val json = Json { ignoreUnknownKeys = true }

/**
 * Decodes an error response body into an [RookErrorSchemaSvModel] object.
 *
 * @param body The raw JSON string from the error response
 * @return The decoded [RookErrorSchemaSvModel] or null if decoding fails or body is null
 */
internal fun decodeErrorBody(body: String?): RookErrorSchemaSvModel? =
    body?.let {
        // Any decoding failure is logged and turned into null, so a malformed body never throws to
        // the caller.
        try {
            // The shared json config ignores unknown keys, so extra fields in the body do not fail
            // decoding.
            json.decodeFromString<RookErrorSchemaSvModel>(it)
        } catch (e: Exception) {
            Timber.e("Error decoding error body", e)
            null
        }
    }
