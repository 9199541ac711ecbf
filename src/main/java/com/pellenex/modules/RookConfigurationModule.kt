/*
 * Exposes a configuration manager's user-ID and account calls to JavaScript as promise-based
 * bridge methods. Each method launches a coroutine on one shared scope, calls the manager, and
 * settles its promise exactly once, with either a value or the error. The calls share no state
 * other than that scope and the manager passed in.
 */
package com.pellenex.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.taldevex.rook.sdk.RookConfigurationManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RookConfigurationModule(
    reactContext: ReactApplicationContext,
    private val rookConfigurationManager: RookConfigurationManager
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * The scope is built on first use. SupervisorJob keeps one failing call from cancelling other
     * calls still in flight, and Dispatchers.Main starts each call on the main thread.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    /**
     * JavaScript looks up the module by this exact string, so renaming it breaks callers.
     */
    override fun getName(): String {
        return "RookConfigurationModule"
    }
    
    @ReactMethod
    fun getUserID(promise: Promise) {
        scope.launch {
            // getUserID throws instead of returning a Result, hence the try/catch here, unlike the
            // fold used by the other methods.
            try {
                val userID = rookConfigurationManager.getUserID()
                promise.resolve(userID)
            } catch (e: Exception) {
                promise.reject(e)
            }
        }
    }
    
    @ReactMethod
    fun updateUserID(userID: String, promise: Promise) {
        scope.launch {
            // On success the promise resolves to true whatever the Result holds, and on failure it
            // rejects with the carried throwable.
            rookConfigurationManager.updateUserID(userID).fold(
                onSuccess = { promise.resolve(true) },
                onFailure = { promise.reject(it) }
            )
        }
    }
    
    @ReactMethod
    fun clearUserID(promise: Promise) {
        scope.launch {
            rookConfigurationManager.clearUserID().fold(
                onSuccess = { promise.resolve(true) },
                onFailure = { promise.reject(it) }
            )
        }
    }

    @ReactMethod
    fun removeUserFromRook(promise: Promise) {
        scope.launch {
            // The JavaScript-facing name differs from the deleteUserFromRook call it wraps.
            rookConfigurationManager.deleteUserFromRook().fold(
                onSuccess = { promise.resolve(true) },
                onFailure = { promise.reject(it) }
            )
        }
    }

    @ReactMethod
    fun syncUserTimeZone(promise: Promise) {
        scope.launch {
            rookConfigurationManager.syncUserTimeZone().fold(
                onSuccess = { promise.resolve(true) },
                onFailure = { promise.reject(it) }
            )
        }
    }
}
