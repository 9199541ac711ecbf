/*
 * Relays a broadcast carrying a Health Connect permissions result to JavaScript. onReceive reads
 * the boolean extra and emits it through the React context stored by setReactApplicationContext,
 * which must be set before the broadcast arrives.
 */
package com.pellenex.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule

class HealthConnectPermissionsReceiverTransmitter : BroadcastReceiver() {
    
    private var reactApplicationContext: ReactApplicationContext? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent and a missing extra both yield false, just as a denial would.
        val permissionsResult = intent?.getBooleanExtra("io.tryrook.intent.extra.HEALTH_CONNECT_PERMISSIONS_GRANTED", false) ?: false
        
        // A broadcast that arrives before the context is set is lost, not replayed.
        if (reactApplicationContext == null) {
            return
        }
        
        val map = Arguments.createMap()
        // The type tag lets JavaScript tell this result apart from other payloads sent on the same
        // event name.
        map.putString("type", "ROOK_HEALTH_CONNECT_PERMISSIONS")
        map.putBoolean("value", permissionsResult)
        reactApplicationContext!!.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("ROOK_NOTIFICATION", map)
    }

    fun setReactApplicationContext(context: ReactApplicationContext) {
        reactApplicationContext = context
    }
}
