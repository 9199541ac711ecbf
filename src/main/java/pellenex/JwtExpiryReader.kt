/*
 * Reads a token's JSON payload to decide when access for a sync scope ends.
 */
package pellenex

import java.time.Instant

import org.json.JSONObject

fun getTokenExpiry(
    authorizationType: SyncScope,
    jsonWebToken: JsonWebToken
): Instant {

        val payload = JSONObject(jsonWebToken.payload)
        val enabledFeatures = payload.getJSONObject("enabled_features")

        val expiresAt: Instant = Instant.ofEpochSecond(payload.getLong("exp"))
        val featureKey = authorizationType.key

        // Any flag value other than 1 makes the token count as already expired.
        val isValid = enabledFeatures.getInt(featureKey) == 1

        return if (isValid)
            expiresAt
        else
            Instant.now()

}
