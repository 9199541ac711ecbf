/*
 * Robolectric tests that drive PelleNexModule the way the JS side would, through a JsContext whose
 * events list records each emission as text. The first test counts listeners. With none,
 * sendMessageToBroadcast resolves false and the permissions broadcast emits nothing. With two,
 * both the message and the relayed broadcast reach JS until removeListeners has dropped both. The
 * second test clears the process singletons and points rook.server.url at a ServerStandIn. It then
 * checks that initRook rejects a blank client id with its own message and gets the licence refusal
 * for a well-formed one.
 */
package com.pellenex

import android.content.Intent
import android.os.Looper
import com.brabera.standin.JsContext
import com.brabera.standin.call
import com.facebook.react.bridge.JavaOnlyMap
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellenex.PelleNex
import pellenex.RookAuthorizer
import standin.ServerStandIn

// PelleNexModule's own jobs as JS calls them: the listeners and their relays, the broadcast, initRook.
@RunWith(RobolectricTestRunner::class)
class PelleNexModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val js = JsContext(app)
  private val module = PelleNexModule(js, RookConfigurationManager(app))

  /**
   * Earlier events are cleared first, and the main looper is idled so the receiver runs before the
   * events are read; the returned list holds only what this broadcast caused.
   */
  private fun permissionsBroadcast(): List<String> {
    js.events.clear()
    app.sendBroadcast(Intent("io.tryrook.intent.action.ACTION_ANDROID_PERMISSIONS")
      .putExtra("io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_GRANTED", true))
    shadowOf(Looper.getMainLooper()).idle()
    return js.events.toList()
  }

  @Test
  fun listenersRelayTheBroadcastsUntilTheLastIsRemoved() {
    val message = JavaOnlyMap.of("type", "hello")
    // No listener: nothing is emitted and the promise resolves false.
    assertEquals("resolved false", call { module.sendMessageToBroadcast(message, it) })
    assertEquals(emptyList<String>(), permissionsBroadcast())

    module.addListener("ROOK_NOTIFICATION")
    module.addListener("ROOK_NOTIFICATION")
    assertEquals("resolved true", call { module.sendMessageToBroadcast(message, it) })
    assertEquals("event ROOK_NOTIFICATION {\"type\":\"hello\"}", js.events.single())
    val relayed = "event ROOK_NOTIFICATION {\"type\":\"ROOK_BACKGROUND_ANDROID_PERMISSIONS\",\"value\":true}"
    assertEquals(listOf(relayed), permissionsBroadcast())

    // Two listeners were added, so after removing one the broadcast is still relayed; the second
    // removal brings the count to zero and relaying stops.
    module.removeListeners(1)
    assertEquals(listOf(relayed), permissionsBroadcast())
    module.removeListeners(1)
    assertEquals(emptyList<String>(), permissionsBroadcast())
  }

  @Test
  fun initRookRejectsBlankCredentialsAndMeetsTheLicenceRefusal() {
    listOf(PelleNex::class.java, RookAuthorizer::class.java, RookSecretsDatabase::class.java,
      RookQueueDatabase::class.java, RookRegistryDatabase::class.java).forEach {
      // Sets each class's static instance field to null, so state left by an earlier test in the
      // same process is not reused.
      it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    val server = ServerStandIn()
    System.setProperty("rook.server.url", server.start())
    try {
      fun config(client: String) = JavaOnlyMap.of("clientUUID", client, "password", "sample-secret-key-0001",
        "environment", "sandbox", "enableLogs", false)
      // A client id made of a single space is rejected with the invalid-credentials message, not
      // with the licence refusal that the next call gets.
      assertEquals("rejected Invalid Credentials: Invalid credentials", call { module.initRook(config(" "), it) })
      assertEquals("rejected SDKNotAuthorizedException: You are not authorized to use this SDK",
        call { module.initRook(config("0f3c6a52-7d1e-4b8a-9c2e-5a1b2c3d4e5f"), it) })
    } finally {
      server.stop()
      System.clearProperty("rook.server.url")
    }
  }
}
