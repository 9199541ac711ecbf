package pellenex

import java.io.EOFException
import okio.Buffer

/**
 * Returns true if the first code points of the buffer contain no control characters other than whitespace.
 */
fun Buffer.isTextBuffer(): Boolean {
    return try {
        val snapshot = Buffer()
        // Copies at most 64 bytes and leaves the original unread; 16 code points take at most 64
        // UTF-8 bytes.
        this.copyTo(snapshot, 0L, this.size.coerceAtMost(64L))

        repeat(16) {
            if (snapshot.exhausted()) return true
            val codePoint = snapshot.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        true
    } catch (e: EOFException) {
        false
    }
}
