package com.taldevex.rook.sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import pellenex.HealthConnectPermissionRequester
import pellenex.PermissionChecker
import pellenex.PermissionGrantChecker
import pellenex.shouldShowPermissionRationale

@Deprecated(
    "Functions from RookPermissionsManager offer better functionality."
)
/**
 * Every member here is deprecated in favour of RookPermissionsManager. The Android permission set
 * matches the one in RookStepsPermissions and is decided by API level at call time.
 */
object RookYesterdaySyncPermissions {

    /**
     * Request Android permissions required by the Rook module, to be used to schedule yesterday synchronization using WorkManager.
     *
     * @param context the activity context
     */
    @Deprecated(
        "Functions from RookPermissionsManager offer better functionality.",
        ReplaceWith(
            "RookPermissionsManager.requestAndroidPermissions(context)",
            imports = arrayOf("com.taldevex.rook.sdk.RookPermissionsManager")
        )
    )
    fun requestAndroidPermissions(context: Context) {
        val intent = Intent(context, RequestAndroidPermissionsActivity::class.java)
        // Lets a non-Activity context start the permission screen. Without this flag,
        // startActivity from such a context throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Rebuilt on every read from the current SDK_INT. On API 34 it holds four entries:
     * ACTIVITY_RECOGNITION, POST_NOTIFICATIONS, FOREGROUND_SERVICE and FOREGROUND_SERVICE_HEALTH.
     * On API 28 it holds only FOREGROUND_SERVICE, and below that it is empty. The gates must match
     * hasAndroidPermissions so both methods agree on which permissions apply.
     */
    private val permissions: Array<String>
        get() {
            val permissions = mutableListOf<String>()
            val version = Build.VERSION.SDK_INT
            if (version >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
            }
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            if (version >= Build.VERSION_CODES.P) {
                permissions.add(Manifest.permission.FOREGROUND_SERVICE)
            }
            if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
            }
            return permissions.toTypedArray()
        }

    /**
     * Check if all Android permissions required by the Rook module, to be used to schedule yesterday synchronization using WorkManager, are granted.
     *
     * @param context the activity context
     */
    @Deprecated(
        "Functions from RookPermissionsManager offer better functionality.",
        ReplaceWith(
            "RookPermissionsManager.checkAndroidPermissions(context)",
            imports = arrayOf("com.taldevex.rook.sdk.RookPermissionsManager")
        )
    )
    /**
     * Permissions newer than the running API level are skipped rather than counted as missing.
     * Below API 28 this therefore returns true without checking anything.
     */
    fun hasAndroidPermissions(context: Context): Boolean {
        val missing = mutableListOf<String>()
        val version = Build.VERSION.SDK_INT

        // ACTIVITY_RECOGNITION (API 29+)
        if (version >= Build.VERSION_CODES.Q &&
            !PermissionGrantChecker.isGranted(context, Manifest.permission.ACTIVITY_RECOGNITION)
        ) {
            missing.add(Manifest.permission.ACTIVITY_RECOGNITION)
        }

        // POST_NOTIFICATIONS (API 33+)
        if (version >= Build.VERSION_CODES.TIRAMISU &&
            !PermissionGrantChecker.isGranted(context, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            missing.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // FOREGROUND_SERVICE (API 28+)
        if (version >= Build.VERSION_CODES.P &&
            !PermissionGrantChecker.isGranted(context, Manifest.permission.FOREGROUND_SERVICE)
        ) {
            missing.add(Manifest.permission.FOREGROUND_SERVICE)
        }

        // FOREGROUND_SERVICE_HEALTH (API 34+)
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            !PermissionGrantChecker.isGranted(context, Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        ) {
            missing.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        }

        // Returns true only when every applicable permission is granted; the list itself is used
        // just for this test.
        return missing.isEmpty()
    }

    /**
     * Check if all Health Connect permissions required by the Rook module, to be used to schedule yesterday synchronization using WorkManager, are granted.
     * Returns false if the check fails.
     *
     * @param context the activity context
     */
    @Deprecated(
        "Functions from RookPermissionsManager offer better functionality.",
        ReplaceWith(
            "RookPermissionsManager.checkHealthConnectPermissions(context)",
            imports = arrayOf("com.taldevex.rook.sdk.RookPermissionsManager")
        )
    )
    /**
     * A failed check collapses to false, so callers cannot tell an error apart from a missing
     * Health Connect grant.
     */
    suspend fun hasHealthConnectPermissions(context: Context): Boolean =
        PermissionChecker.hasAllPermissions(context).getOrDefault(false)

    /**
     * Request Health Connect permissions required by the Rook module, to be used to schedule yesterday synchronization using WorkManager.
     *
     * @param context activity context
     */
    @Deprecated(
        "Functions from RookPermissionsManager offer better functionality.",
        ReplaceWith(
            "RookPermissionsManager.requestHealthConnectPermissions(context)",
            imports = arrayOf("com.taldevex.rook.sdk.RookPermissionsManager")
        )
    )
    fun requestHealthConnectPermissions(context: Context) =
        HealthConnectPermissionRequester.requestHealthConnectPermissions(context)

    /**
     * Check whether the Android permissions should be requested from this activity.
     *
     * @param activity the activity
     */
    @Deprecated(
        "Functions from RookPermissionsManager offer better functionality.",
        ReplaceWith(
            "RookPermissionsManager.shouldRequestAndroidPermissions(activity)",
            imports = arrayOf("com.taldevex.rook.sdk.RookPermissionsManager")
        )
    )
    /**
     * Uses the same API-gated set as hasAndroidPermissions, so both methods reason about identical
     * permissions.
     */
    fun shouldRequestAndroidPermissions(activity: Activity) =
        activity.shouldShowPermissionRationale(permissions)
}
