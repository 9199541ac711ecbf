/*
 * Exposes an SDK step manager to JavaScript. The availability, enable and disable calls run
 * directly on the calling thread and settle their promise before returning. The
 * background-activity check and today's sync run as coroutines on a main-thread scope. The manager
 * and the scope are created on first use and shared. Disabling background steps also cancels any
 * coroutines still running in that scope, so a pending check or sync cancelled before it resolves
 * never settles its promise.
 */
package com.pellenex.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.taldevex.rook.sdk.RookStepsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class RookStepsModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "RookStepsModule"
  }

  private val scope: CoroutineScope by lazy {
    CoroutineScope(SupervisorJob() + Dispatchers.Main)
  }

  private val rookStepsManager: RookStepsManager by lazy {
    RookStepsManager(this.reactApplicationContext)
  }

  @ReactMethod
  fun isStepsAvailable(promise: Promise) {
    val isAvailable = rookStepsManager.isAvailable()
    promise.resolve(isAvailable)
  }

  @ReactMethod
  fun enableBackgroundAndroidSteps(promise: Promise) {
    // The Result is folded synchronously, and success resolves true regardless of the value it
    // carries.
    val result = rookStepsManager.enableBackgroundAndroidSteps()

    result.fold(
      onSuccess = {
        promise.resolve(true)
      },
      onFailure = {
        promise.reject(it)
      }
    )
  }

  @ReactMethod
  fun disableBackgroundAndroidSteps(promise: Promise) {
    val result = rookStepsManager.disableBackgroundAndroidSteps()

    // The scope's running work is cancelled only after the SDK confirms steps are disabled; the
    // scope itself stays usable for later calls.
    result.fold(
      onSuccess = {
        this.scope.coroutineContext.cancelChildren()
        promise.resolve(true)
      },
      onFailure = {
        promise.reject(it)
      }
    )
  }

  @ReactMethod
  fun isBackgroundAndroidStepsActive(promise: Promise) {
    // Resolves inside the launched coroutine.
    this.scope.launch {
      // The query runs on the main dispatcher, and its value is passed to the promise as-is.
      val isSynchronizing = rookStepsManager.isBackgroundAndroidStepsActive()
      promise.resolve(isSynchronizing)
    }
  }

  @ReactMethod
  fun syncTodayAndroidStepsCount(promise: Promise) {
    this.scope.launch {
      val result = rookStepsManager.syncTodayAndroidStepsCount()

      result.fold(
        onSuccess = {
          promise.resolve(it.toString())
        },
        onFailure = {
          promise.reject(it)
        }
      )
    }
  }
}
