/*
 * Checks that stringToLocalDate accepts a leap day written as ISO yyyy-MM-dd and throws
 * DateTimeParseException for each of the other listed inputs.
 */
package com.pellenex.utils

import java.time.LocalDate
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Test

class RookDateTimeTest {

  @Test
  fun parsesIsoDatesAndRejectsOthers() {
    assertEquals(LocalDate.of(2024, 2, 29), RookDateTime.stringToLocalDate("2024-02-29"))
    for (bad in listOf("2023-02-29", "29/02/2024", "2024-2-9", "")) {
      try {
        RookDateTime.stringToLocalDate(bad)
        // Reaching this line means the input was parsed, so the test fails and names the accepted
        // string.
        throw AssertionError("accepted $bad")
      } catch (expected: DateTimeParseException) {
      }
    }
  }
}
