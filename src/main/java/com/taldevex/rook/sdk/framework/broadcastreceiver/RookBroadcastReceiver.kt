/*
 * Restarts the steps service after a device boot or an update of this app, but only while a flag
 * held in PelleNex local storage is set.
 */
package com.taldevex.rook.sdk.framework.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.taldevex.rook.sdk.framework.service.StepsService
import pellenex.PelleNex

class RookBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.intent.action.BOOT_COMPLETED"
            || intent?.action == "android.intent.action.MY_PACKAGE_REPLACED") {
            // A null context or any other intent action makes this call do nothing.
            if (context != null) {
                val timestampStore = PelleNex.getInstance(context).localStorage
                if (timestampStore.getFlag()){
                    StepsService.start(context)
                }
            }
        }
    }
}
