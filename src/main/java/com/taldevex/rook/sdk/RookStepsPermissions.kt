/*
 * Exposes a deprecated singleton for the steps feature's Android permissions. It launches a
 * permission-request activity, checks grants by API level, reports availability through
 * StepsService.Rook, and asks whether a rationale should be shown. Which permissions apply depends
 * on the device SDK level, so the same version gates appear in both the private permissions list
 * and hasPermissions. Changing one set of gates without the other makes the rationale check and
 * the grant check disagree. No state is kept between calls; each call re-reads
 * Build.VERSION.SDK_INT.
 */
package com.taldevex.rook.sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import com.taldevex.rook.sdk.framework.service.StepsService
import pellenex.PermissionGrantChecker
import pellenex.shouldShowPermissionRationale

@Deprecated(
    "Functions from RookPermissionsManager offer better functionality."
)
object RookStepsPermissions {

    /**
     * Request Android permissions required by the Rook module, to be used to gather steps automatically.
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
    fun requestPermissions(context: Context) {
        val intent = Intent(context, RequestAndroidPermissionsActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity be called from a context that is not an
        // Activity, such as an application context, which Android otherwise rejects.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Rebuilt on every access. The order follows the checks below, not API level. For example, on
     * API 34 it yields ACTIVITY_RECOGNITION, POST_NOTIFICATIONS, FOREGROUND_SERVICE and
     * FOREGROUND_SERVICE_HEALTH, while on API 28 it yields only FOREGROUND_SERVICE.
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
     * Check if all Android permissions required by the Rook module, to be used to gather steps automatically, are granted.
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
    fun hasPermissions(context: Context): Boolean {
        // Gathers every ungranted permission instead of returning early, so each applicable
        // permission is queried; only the list's emptiness decides the result.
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

        // On API levels below 28 no gate passes, so the list stays empty and the method returns
        // true without querying any grant.
        return missing.isEmpty()
    }

    /**
     * Check if the Rook module is available.
     *
     * @param context the activity context
     */
    @Deprecated(
        "This function was moved to the companion object of RookStepsManager",
        ReplaceWith(
            "RookStepsManager.isAvailable(context)",
            imports = arrayOf("com.taldevex.rook.sdk.RookStepsManager"),
        )
    )
    fun isAvailable(context: Context): Boolean {
        // Delegates straight to the service's availability check; no permission state is consulted
        // here.
        return StepsService.Rook.isAvailable(context)
    }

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
     * Uses the same SDK-filtered list as the private property. On API levels below 28 that list is
     * empty, so the result comes from the extension's handling of an empty array.
     */
    fun shouldRequestPermissions(activity: Activity) =
        activity.shouldShowPermissionRationale(permissions)
}
