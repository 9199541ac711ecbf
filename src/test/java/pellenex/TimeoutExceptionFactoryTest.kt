package pellenex

import com.taldevex.rook.sdk.domain.exception.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeoutExceptionFactoryTest {

  @Test
  fun givesTheSdkTimeoutWithItsOwnMessage() {
    val e: Exception = TimeoutExceptionFactory.createTimeoutException("<this>")
    assertEquals(TimeoutException::class.java, e.javaClass)
    assertEquals(TimeoutException().message, e.message)
  }
}
