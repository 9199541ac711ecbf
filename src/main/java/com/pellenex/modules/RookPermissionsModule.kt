/*
 * Bridges an SDK permissions manager to JavaScript: each React method checks or requests Health
 * Connect or Android background permissions and settles its promise. Enum outcomes resolve as
 * strings holding their constant names, while Result failures and caught exceptions reject the
 * promise. The settings, permission-check and Health Connect request calls run in coroutines on a
 * main-thread scope with a SupervisorJob, so one failing coroutine does not cancel the others. The
 * remaining methods settle the promise before returning. The manager and the scope are built on
 * first use and shared by all calls.
 */
package com.pellenex.modules

import android.app.Activity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.taldevex.rook.sdk.RookPermissionsManager
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.RequestPermissionsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RookPermissionsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  companion object {
    const val NAME: String = "RookPermissionsModule"
  }

  override fun getName(): String = RookPermissionsModule.NAME

  /**
   * Built from the constructor's context on the first call that needs it, then reused by every
   * instance method.
   */
  private val rookPermissionsManager: RookPermissionsManager by lazy {
    RookPermissionsManager(reactContext)
  }

  private val scope: CoroutineScope by lazy {
    CoroutineScope(SupervisorJob() + Dispatchers.Main)
  }

  @ReactMethod
  fun checkAvailability(promise: Promise) {
    val availability: HealthConnectAvailability =
      this.rookPermissionsManager.checkHealthConnectAvailability()

    // Each enum constant maps to a string of the same name, so JavaScript compares against
    // literals such as "NOT_SUPPORTED".
    when (availability) {
      HealthConnectAvailability.INSTALLED -> promise.resolve("INSTALLED")
      HealthConnectAvailability.NOT_INSTALLED -> promise.resolve("NOT_INSTALLED")
      HealthConnectAvailability.NOT_SUPPORTED -> promise.resolve("NOT_SUPPORTED")
    }
  }

  @ReactMethod
  fun openHealthConnectSettings(promise: Promise) {
    scope.launch {
      // Success resolves true without inspecting the returned value, and a failure rejects with
      // the Result's throwable.
      this@RookPermissionsModule.rookPermissionsManager.openHealthConnectSettings().fold(
        onSuccess = { promise.resolve(true) },
        onFailure = { promise.reject(it) }
      )
    }
  }

  @ReactMethod
  fun checkPermissions(promise: Promise) {
    this.scope.launch {
      // The success value is passed to the promise unchanged, so its shape in JavaScript is
      // whatever the manager returns.
      this@RookPermissionsModule.rookPermissionsManager.checkHealthConnectPermissions().fold(
        onSuccess = { promise.resolve(it) },
        onFailure = { promise.reject(it) }
      )
    }
  }

  @ReactMethod
  fun requestAllPermissions(promise: Promise) {
    this.scope.launch {
      this@RookPermissionsModule.rookPermissionsManager.requestHealthConnectPermissions().fold(
        onSuccess = { status: RequestPermissionsStatus ->
          when (status) {
            RequestPermissionsStatus.REQUEST_SENT -> promise.resolve("REQUEST_SENT")
            RequestPermissionsStatus.ALREADY_GRANTED -> promise.resolve("ALREADY_GRANTED")
          }
        },
        onFailure = { promise.reject(it) }
      )
    }
  }

  @ReactMethod
  fun hasAndroidBackgroundPermissions(promise: Promise) {
    try {
      val hasPermissions: Boolean =
        this.rookPermissionsManager.checkAndroidPermissions()
      promise.resolve(hasPermissions)
    } catch (ex: Exception) {
      promise.reject(ex)
    }
  }

  @ReactMethod
  fun requestAndroidBackgroundPermissions(promise: Promise) {
    try {
      val requestStatus: RequestPermissionsStatus =
        this.rookPermissionsManager.requestAndroidPermissions()
      // Any status other than REQUEST_SENT resolves as "ALREADY_GRANTED".
      when (requestStatus) {
        RequestPermissionsStatus.REQUEST_SENT -> promise.resolve("REQUEST_SENT")
        else -> promise.resolve("ALREADY_GRANTED")
      }
    } catch (ex: Exception) {
      promise.reject(ex)
    }
  }

  @ReactMethod
  fun shouldRequestAndroidBackgroundPermissions(promise: Promise) {
    // The check needs a live Activity, so with none attached the promise is rejected with a
    // generic error and the manager is never called.
    val activity: Activity? = this.reactApplicationContext.currentActivity
    if (activity == null) {
      promise.reject(Exception("Error trying to request permissions"))
      return
    }
    try {
      val shouldRequestPermissions: Boolean =
        RookPermissionsManager.shouldRequestAndroidPermissions(activity)
      promise.resolve(shouldRequestPermissions)
    } catch (ex: Exception) {
      promise.reject(ex)
    }
  }
}
