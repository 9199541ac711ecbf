/*
 * Parses strings in ISO year-month-day form into LocalDate; malformed input throws
 * DateTimeParseException.
 */
package com.pellenex.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object RookDateTime {

  private val rookDateFormatter: DateTimeFormatter get() {
    return DateTimeFormatter.ISO_LOCAL_DATE
  }

  fun stringToLocalDate(string: String): LocalDate {
    return LocalDate.parse(string, rookDateFormatter);
  }

}
