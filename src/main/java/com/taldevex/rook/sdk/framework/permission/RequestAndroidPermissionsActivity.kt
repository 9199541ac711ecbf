/*
 * Requests the runtime Android permissions that PermissionUtils reports as missing, or skips the
 * request when RookPermissionsManager advises against it. Either way, the result goes out as an
 * ACTION_ANDROID_PERMISSIONS broadcast with two booleans, telling whether everything was granted
 * and whether the system dialog was shown, and then the activity finishes. The launcher registered
 * in onCreate sends the system result to onPermissionsResult. On the skip path, onCreate sends the
 * broadcast itself, with both flags false.
 */
package com.taldevex.rook.sdk.framework.permission

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.taldevex.rook.sdk.RookPermissionsManager
import pellenex.PermissionUtils
import pellenex.PelleNex
import timber.log.Timber

class RequestAndroidPermissionsActivity : ComponentActivity() {

    internal var permissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is decided before registering and captured, so the result broadcast reports whether
        // the system dialog was shown. A recreated activity only exists while the dialog is shown.
        val requestAndroidPermissions = savedInstanceState != null ||
            RookPermissionsManager.shouldRequestAndroidPermissions(this)
        // Registration runs on every creation, recreation included, so that a result still pending
        // from the system dialog reaches the new instance.
        permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(
                context = this,
                requestAndroidPermissions,
                it
            )
        }

        // After recreation the request is already in flight, so launching again here would start a
        // second request.
        if (savedInstanceState != null) {
            return
        }

        val missingPermissions = PermissionUtils.getMissingPermissions(this).toTypedArray()

        if (requestAndroidPermissions) {
            Timber.i("Requesting permissions: ${missingPermissions.joinToString(", ")}")
            permissionsLauncher?.launch(missingPermissions)

            // Removes the local-storage entry keyed by each permission name just requested. The
            // launch only schedules the dialog, so this loop runs before any result arrives.
            for (permission in missingPermissions) {
                PelleNex.getInstance(this).localStorage.removeKey(permission)
            }
        } else {
            // This branch never shows the dialog, so it broadcasts denial directly instead of
            // waiting for a launcher result.
            Timber.e("Could not request permissions: ${missingPermissions.joinToString(", ")}")
            Timber.e("This device previously denied one or more of the requested permissions.")

            Intent().also { intent ->
                intent.action = "io.tryrook.intent.action.ACTION_ANDROID_PERMISSIONS"
                intent.putExtra(
                    "io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_GRANTED",
                    false
                )
                intent.putExtra(
                    "io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_DIALOG_DISPLAYED",
                    false
                )
                sendBroadcast(intent)
            }
            finish()
        }
    }

    override fun onDestroy() {
        permissionsLauncher?.unregister()
        super.onDestroy()
    }

    companion object {
        const val requestCode = 0

        fun onPermissionsResult(
            context: RequestAndroidPermissionsActivity,
            requestAndroidPermissions: Boolean,
            permissions: Map<String, Boolean>
        ) {
            // Success means no value is false. For example, camera true and location false gives
            // false, while an empty map gives true.
            val success = !permissions.values.contains(false)
            Intent().also { intent ->
                intent.action = "io.tryrook.intent.action.ACTION_ANDROID_PERMISSIONS"
                intent.putExtra(
                    "io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_GRANTED",
                    success
                )
                // This flag reports the value captured in onCreate, which was true whenever the
                // launch path was taken.
                intent.putExtra(
                    "io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_DIALOG_DISPLAYED",
                    requestAndroidPermissions
                )
                context.sendBroadcast(intent)
            }
            context.finish()
        }
    }
}
