/*
 * Checks that resource ids from three R classes resolve to the expected entries in the
 * application's merged resources; for the integer resource it is the value that is compared, not
 * the name.
 */
package com.taldevex.rook.sdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

  @Test
  fun committedIdsReachTheResourceApk() {
    val resources = RuntimeEnvironment.getApplication().resources
    assertEquals("connect", resources.getResourceEntryName(R.string.connect))
    assertEquals("Rook.Base", resources.getResourceEntryName(R.style.Rook_Base))
    assertEquals("ic_health_connect", resources.getResourceEntryName(com.pellenex.R.drawable.ic_health_connect))
    assertEquals(8081, resources.getInteger(com.brabera.R.integer.react_native_dev_server_port))
  }
}
