/*
 * Picks the server base URL: the "rook.server.url" system property wins, then the debug flag
 * selects dev, otherwise the environment picks sandbox or production.
 */
package pellenex

import com.taldevex.rook.sdk.domain.environment.RookEnvironment

object ApiBaseUrlProvider {
  fun getBaseUrl(rookEnvironment: RookEnvironment): String {
    // The property takes precedence even when debug flags are enabled.
    return System.getProperty("rook.server.url") ?: if (DebugFlags.enabled) {
      BASE_URL_DEV
    } else if (rookEnvironment == RookEnvironment.SANDBOX) {
      BASE_URL_SANDBOX
    } else {
      BASE_URL_PRODUCTION
    }
  }

  private const val BASE_URL_DEV = "https://api.service-dev.example/"
  private const val BASE_URL_SANDBOX = "https://api.service-sandbox.example/"
  private const val BASE_URL_PRODUCTION = "https://api.service.example/"
}
