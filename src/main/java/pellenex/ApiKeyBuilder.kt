/*
 * Credentials.basic joins both values with a colon, base64-encodes them and prefixes "Basic ".
 */
package pellenex

import okhttp3.Credentials

/**
 * The Authorization header value of a client: HTTP Basic of its client UUID and secret key.
 */
internal object ApiKeyBuilder {
    fun build(clientUUID: String, secretKey: String): String = Credentials.basic(clientUUID, secretKey)
}
