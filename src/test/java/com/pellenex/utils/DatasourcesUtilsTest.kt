/*
 * Checks that mapToDataSourceType matches names with exact case: the two known names map to their
 * DataSourceType, while a lowercased known name and an unlisted name both give null.
 */
package com.pellenex.utils

import com.taldevex.rook.sdk.domain.enums.DataSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DatasourcesUtilsTest {

  @Test
  fun mapsKnownNamesExactlyAndOthersToNull() {
    assertEquals(DataSourceType.GARMIN, DatasourcesUtils.mapToDataSourceType("Garmin"))
    assertEquals(DataSourceType.WITHINGS, DatasourcesUtils.mapToDataSourceType("Withings"))
    assertNull(DatasourcesUtils.mapToDataSourceType("garmin"))
    assertNull(DatasourcesUtils.mapToDataSourceType("Strava"))
  }
}
