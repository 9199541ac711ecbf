/*
 * Bridges a health SDK to React Native: it configures and starts the SDK from a JS config map, and
 * forwards permission broadcasts and JS-sent messages to JS as events. A listener count tracks JS
 * event subscriptions. When it rises from zero, two non-exported broadcast receivers are given the
 * React context and registered. When it falls back to zero, they are unregistered and the steps
 * scope is cancelled. initRook validates the credentials, picks the environment, hands the
 * configuration to the shared manager, and then settles its promise from a main-thread coroutine.
 */
package com.pellenex

import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.domain.environment.RookAndroidClass
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import com.pellenex.broadcasts.AndroidPermissionsReceiverTransmitter
import com.pellenex.broadcasts.HealthConnectPermissionsReceiverTransmitter
import com.pellenex.utils.ReadableToWritable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PelleNexModule internal constructor(reactContext: ReactApplicationContext, private val rookConfigurationManager: RookConfigurationManager) :
  ReactContextBaseJavaModule(reactContext) {
  /**
   * The SupervisorJob keeps one failed launch from cancelling the others started on this scope.
   */
  private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  private val stepsScope by lazy {
    CoroutineScope(SupervisorJob() + Dispatchers.Main)
  }

  private val androidPermissionsReceiverTransmitter: AndroidPermissionsReceiverTransmitter by lazy {
    AndroidPermissionsReceiverTransmitter()
  }

  private val hcPermissionsReceiverTransmitter: HealthConnectPermissionsReceiverTransmitter by lazy {
    HealthConnectPermissionsReceiverTransmitter()
  }
  override fun getName(): String {
    return NAME
  }

  /**
   * This counts JS subscriptions; the receivers stay registered only while it is above zero.
   */
  private var listenerCount = 0

  @ReactMethod
  fun addListener(eventName: String) {
    // Registering only on the move from zero to one keeps repeated addListener calls from
    // registering the same receiver twice. The context is set first so a receiver can emit as soon
    // as it is registered.
    if (listenerCount == 0) {
      androidPermissionsReceiverTransmitter.setReactApplicationContext(reactApplicationContext)
      hcPermissionsReceiverTransmitter.setReactApplicationContext(reactApplicationContext)

      // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from within this app.
      ContextCompat.registerReceiver(
        reactApplicationContext,
        androidPermissionsReceiverTransmitter,
        IntentFilter("io.tryrook.intent.action.ACTION_ANDROID_PERMISSIONS"),
        ContextCompat.RECEIVER_NOT_EXPORTED
      )
      ContextCompat.registerReceiver(
        reactApplicationContext,
        hcPermissionsReceiverTransmitter,
        IntentFilter("io.tryrook.intent.action.HEALTH_CONNECT_PERMISSIONS"),
        ContextCompat.RECEIVER_NOT_EXPORTED
      )
    }
    listenerCount += 1
  }

  @ReactMethod
  fun removeListeners(count: Int) {
    // count is the number of subscriptions JS dropped at once, so two listeners removed together
    // take the count from 2 straight to 0.
    listenerCount -= count
    if (listenerCount == 0) {
      stepsScope.cancel()
      reactApplicationContext.unregisterReceiver(hcPermissionsReceiverTransmitter)
      reactApplicationContext.unregisterReceiver(androidPermissionsReceiverTransmitter)
    }
  }

  @ReactMethod
  fun initRook(config: ReadableMap, promise: Promise) {
    try {
      // A missing key becomes an empty string, which the blank check below rejects before any SDK
      // call.
      val clientUUID = config.getString("clientUUID")?.trim()?.toString() ?: ""
      val password = config.getString("password")?.trim()?.toString() ?: ""

      if (clientUUID.isBlank() || password.isBlank()) {
        return promise.reject("Invalid Credentials", "Invalid credentials")
      }

      // Any environment other than "production" uses SANDBOX, so "development" gives SANDBOX with
      // test mode switched on.
      var environment: RookEnvironment = RookEnvironment.SANDBOX
      if (config.getString("environment") == "production") {
        environment = RookEnvironment.PRODUCTION
      }

      if (config.getString("environment") == "development") {
        RookAndroidClass.test()
      } else {
        RookAndroidClass.disableTest()
      }

      val configuration = RookConfiguration(
        clientUUID = clientUUID,
        secretKey = password,
        environment = environment
      )

      // Logs are only switched on here, never off.
      if (config.getBoolean("enableLogs")) {
        rookConfigurationManager.enableLocalLogs()
      }

      // The configuration must be set before initRook is launched, because initialization reads
      // it.
      rookConfigurationManager.setConfiguration(configuration)

      // The surrounding try covers only the synchronous setup; initialization failures reach JS
      // through onFailure.
      scope.launch {
        rookConfigurationManager.initRook()
          .onSuccess {
            promise.resolve(true)
          }.onFailure {
            promise.reject(it)
          }
      }
    } catch (error: Exception) {
      promise.reject(error)
    }
  }


  @ReactMethod
  fun sendMessageToBroadcast(message: ReadableMap, promise: Promise) {
    // With no JS listener, nothing is emitted and false tells the caller the message went nowhere.
    if (listenerCount <= 0) return promise.resolve(false)
    // The message is copied through a plain HashMap into a new WritableMap before it is emitted.
    val map = ReadableToWritable.readableMapToHashMap(message)
    val params: WritableMap = ReadableToWritable.hashMapToWritableMap(map)
    reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit("ROOK_NOTIFICATION", params)
    promise.resolve(true)
  }

  companion object {
    /**
     * JS looks up the module under this name.
     */
    const val NAME = "PelleNex"
  }
}
