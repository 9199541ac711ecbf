/*
 * Shows a layout and at once asks the user for the Health Connect read permissions in
 * RecordReadPermissions, then reports the outcome by broadcast and closes. The callback passes the
 * granted set to onPermissionsResult. That method may start a Health Connect sync on the PelleNex
 * scope before it broadcasts and finishes the activity.
 */
package com.taldevex.rook.sdk.framework.healthconnect.permissions

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import com.taldevex.rook.sdk.R
import kotlinx.coroutines.launch
import pellenex.RecordReadPermissions
import pellenex.PelleNex
import pellenex.syncHealthConnect
import timber.log.Timber

class RequestHealthConnectPermissionsActivity : ComponentActivity() {

    internal var permissionsLauncher: ActivityResultLauncher<Set<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_health_connect_permissions)
        // Result launchers must be registered before the activity is started, which is why this
        // happens in onCreate, ahead of the launch.
        permissionsLauncher =
            registerForActivityResult(
                PermissionController.createRequestPermissionResultContract()
            ) { result: Set<String> ->
                onPermissionsResult(this, result)
            }

        Timber.i("Launching request for permissions: ${RecordReadPermissions.readPermissions}")
        permissionsLauncher?.launch(RecordReadPermissions.readPermissions)
    }

    override fun onDestroy() {
        // Unregistering and clearing the launcher here means it is never held past the activity's
        // lifetime.
        permissionsLauncher?.unregister()
        permissionsLauncher = null
        super.onDestroy()

    }

    companion object {
        val requestCode = 0

        fun onPermissionsResult(context: RequestHealthConnectPermissionsActivity, grantedPermissions: Set<String>) {
            // Success needs every requested permission, so two of three granted gives false here,
            // yet the sync below still runs.
            val success = grantedPermissions.containsAll(RecordReadPermissions.readPermissions)
            if (grantedPermissions.isNotEmpty()) {
                // Sync as soon as any permission is granted, even if not all of them were.
                PelleNex.scope.launch {
                    syncHealthConnect(context)
                }

                Timber.i("Permissions granted: $grantedPermissions")
            } else {
                Timber.e("Permissions denied")
            }
            // Receivers get the HEALTH_CONNECT_PERMISSIONS action with the all-granted flag,
            // whether or not anything was granted.
            Intent().also { intent ->
                intent.action = "io.tryrook.intent.action.HEALTH_CONNECT_PERMISSIONS"
                intent.putExtra(
                    "io.tryrook.intent.extra.HEALTH_CONNECT_PERMISSIONS_GRANTED",
                    success
                )
                context.sendBroadcast(intent)
            }
            // Finishing comes after the broadcast in both the granted and the denied branch.
            context.finish()
        }
    }
}
