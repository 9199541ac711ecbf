/*
 * Robolectric tests that call RookPermissionsModule the way JS would and follow each request into
 * its screen. setUp clears the PelleNex instance and adds a ROOK_NOTIFICATION listener through a
 * fresh PelleNexModule on the same JsContext. As a result, permission results that the screens
 * broadcast are relayed into js.events, where lastEvent checks them. The Health Connect tests
 * cover availability, checking, requesting, the granted and the denied broadcast, and opening
 * settings. The Android tests cover the rationale query, the request screen, a grant, and a denial
 * that arrives after the screen is recreated.
 */
package com.pellenex.modules

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.health.connect.client.HealthConnectClient
import com.brabera.standin.JsContext
import com.brabera.standin.call
import com.pellenex.PelleNexModule
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.framework.healthconnect.permissions.RequestHealthConnectPermissionsActivity
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellenex.PelleNex
import standin.healthconnect.HealthConnectStandIn

// The permission jobs as JS calls them, the two request screens and their broadcasts relayed to JS.
@RunWith(RobolectricTestRunner::class)
class RookPermissionsModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val js = JsContext(app)
  private val module = RookPermissionsModule(js)

  @Before
  fun setUp() {
    PelleNex::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    PelleNexModule(js, RookConfigurationManager(app)).addListener("ROOK_NOTIFICATION")
  }

  /**
   * Only the newest event is checked, by substring, so key order in the JSON payload does not
   * matter; for example, type ROOK_HEALTH_CONNECT_PERMISSIONS and value true must both appear.
   */
  private fun lastEvent(type: String, value: Boolean) = js.events.last().let {
    assertTrue(it, it.startsWith("event ROOK_NOTIFICATION ") && "\"type\":\"$type\"" in it && "\"value\":$value" in it)
  }

  @Test
  fun healthConnectJobs() {
    assertEquals("resolved \"INSTALLED\"", call(module::checkAvailability))
    assertEquals("resolved false", call(module::checkPermissions))

    // While permissions are missing, the request starts RequestHealthConnectPermissionsActivity;
    // the test builds that activity from the started intent so it can run and broadcast its
    // result.
    assertEquals("resolved \"REQUEST_SENT\"", call(module::requestAllPermissions))
    val request = shadowOf(app).nextStartedActivity
    assertEquals(RequestHealthConnectPermissionsActivity::class.java.name, request.component?.className)
    Robolectric.buildActivity(RequestHealthConnectPermissionsActivity::class.java, request).setup()
    shadowOf(Looper.getMainLooper()).idle()
    lastEvent("ROOK_HEALTH_CONNECT_PERMISSIONS", true)

    assertEquals("resolved true", call(module::checkPermissions))
    // Once permissions are granted, the request resolves ALREADY_GRANTED without starting a
    // screen, so the next started activity read below is the settings one.
    assertEquals("resolved \"ALREADY_GRANTED\"", call(module::requestAllPermissions))
    assertEquals("resolved true", call(module::openHealthConnectSettings))
    assertEquals(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS, shadowOf(app).nextStartedActivity.action)
  }

  @Test
  fun healthConnectScreenBroadcastsADenial() {
    // HealthConnectStandIn is set to deny, so the screen, built here without an intent, broadcasts
    // value false.
    HealthConnectStandIn.denyRequests(true)
    Robolectric.buildActivity(RequestHealthConnectPermissionsActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    lastEvent("ROOK_HEALTH_CONNECT_PERMISSIONS", false)
  }

  @Test
  fun androidPermissionJobs() {
    // Before any request has been made, the rationale query rejects with this message instead of
    // resolving.
    assertEquals("rejected Exception: Error trying to request permissions",
      call(module::shouldRequestAndroidBackgroundPermissions))
    assertEquals("resolved false", call(module::hasAndroidBackgroundPermissions))

    assertEquals("resolved \"REQUEST_SENT\"", call(module::requestAndroidBackgroundPermissions))
    val intent = shadowOf(app).nextStartedActivity
    val screen = Robolectric.buildActivity(RequestAndroidPermissionsActivity::class.java, intent).setup().get()
    // The permissions the screen asked for are read back from its shadow, so that exactly that set
    // can be granted and answered below.
    val asked = shadowOf(screen).lastRequestedPermission
    // Asked once: the screen forgets the first-request mark, so Android's rationale answer counts now.
    js.onHostResume(Robolectric.buildActivity(Activity::class.java).setup().get())
    assertEquals("resolved false", call(module::shouldRequestAndroidBackgroundPermissions))

    // The grant is made on the application shadow before the result is delivered, so the later
    // hasAndroidBackgroundPermissions call sees the permissions as held.
    shadowOf(app).grantPermissions(*asked.requestedPermissions)
    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
      IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    shadowOf(Looper.getMainLooper()).idle()
    lastEvent("ROOK_BACKGROUND_ANDROID_PERMISSIONS", true)
    assertEquals("resolved true", call(module::hasAndroidBackgroundPermissions))
    assertEquals("resolved \"ALREADY_GRANTED\"", call(module::requestAndroidBackgroundPermissions))
  }

  @Test
  fun androidPermissionResultArrivesAfterTheScreenIsRecreated() {
    call(module::requestAndroidBackgroundPermissions)
    val screen = Robolectric.buildActivity(RequestAndroidPermissionsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    val asked = shadowOf(screen.get()).lastRequestedPermission
    // The activity is recreated before the result arrives; the new instance must still handle the
    // denial, broadcast value false and finish.
    screen.recreate()
    screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
      IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    shadowOf(Looper.getMainLooper()).idle()
    lastEvent("ROOK_BACKGROUND_ANDROID_PERMISSIONS", false)
    assertTrue(screen.get().isFinishing)
  }
}
