/*
 * Splits a JWT on dots and Base64URL-decodes the header and payload into UTF-8 strings; the third
 * part is not read.
 */
package pellenex

import android.annotation.SuppressLint
import java.nio.charset.Charset
import java.util.Base64

object JwtDecoder {

  /**
   * java.util.Base64 requires API 26, hence the lint suppression.
   */
  @SuppressLint("NewApi")
  fun decodeJwt(string: String): JsonWebToken {
    val parts = string.split(".")

    val charset = Charset.forName("UTF-8")

    val header = String(Base64.getUrlDecoder().decode(parts[0].toByteArray(charset)), charset)
    // A token without a second dot part throws IndexOutOfBoundsException.
    val body = String(Base64.getUrlDecoder().decode(parts[1].toByteArray(charset)), charset)

    return JsonWebToken(
      header = header,
      payload = body
    )
  }
}
