/*
 * Exposes a permission API for Health Connect that forwards each call to pellenex helpers. The
 * companion functions share a single module-level permissionLauncher: one of the register
 * overloads stores it from an activity or fragment, launchPermissionsRequest fires it with
 * RecordReadPermissions.readPermissions, and unregisterPermissionsRequestLauncher releases and
 * clears it, so registration must come before launching. The instance methods instead run inside
 * configurationManager.withHealthConnect and use the handle it supplies, so they do not depend on
 * the launcher at all.
 */
package com.taldevex.rook.sdk

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import pellenex.HealthConnectPermissionRequester
import pellenex.HealthConnectSettings
import pellenex.RecordReadPermissions
import pellenex.permissionLauncher
import pellenex.requestPermissionsFromActivity
import pellenex.requestPermissionsFromFragment
import timber.log.Timber

/**
 * @see RookPermissionsManager
 */
@Deprecated(
    message = "Functions from RookPermissionsManager offer better functionality.",
)
/**
 * Only the instance methods need the configuration manager, and it is the only state an instance
 * holds; the companion functions can be called without constructing this class.
 */
class RookHealthPermissionsManager internal constructor(
    private val configurationManager: RookConfigurationManager,
) {

    companion object {

        /**
         * Registers the launcher used by [launchPermissionsRequest].
         *
         * @param componentActivity ComponentActivity for the launcher to register.
         * @param onFinished A callback that returns when the permission request is finished.
         */
        @Deprecated(
            message = "This function was moved to RookPermissionsManager",
            replaceWith = ReplaceWith("RookPermissionsManager.registerPermissionsRequestLauncher(componentActivity)", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
        )
        /**
         * Both register overloads hand registration to pellenex; onFinished defaults to a no-op,
         * so a caller that omits it gets no result from the request.
         */
        fun registerPermissionsRequestLauncher(
            componentActivity: ComponentActivity,
            onFinished: (grantedAll: Boolean) -> Unit = { },
        ) = requestPermissionsFromActivity(componentActivity, onFinished)

        /**
         * Registers the launcher used by [launchPermissionsRequest].
         *
         * @param fragment Fragment for the launcher to register.
         * @param onFinished A callback that returns when the permission request is finished.
         */
        @Deprecated(
            message = "This function was moved to RookPermissionsManager",
            replaceWith = ReplaceWith("RookPermissionsManager.registerPermissionsRequestLauncher(fragment)", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
        )
        fun registerPermissionsRequestLauncher(
            fragment: Fragment,
            onFinished: (grantedAll: Boolean) -> Unit = { },
        ) = requestPermissionsFromFragment(fragment, onFinished)

        /**
         * Unregisters the launcher (if registered) and clears it.
         */
        @Deprecated(
            message = "This function was moved to RookPermissionsManager",
            replaceWith = ReplaceWith("RookPermissionsManager.unregisterPermissionsRequestLauncher()", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
        )
        fun unregisterPermissionsRequestLauncher() {
            // The safe call makes this a no-op when nothing is registered, so calling unregister
            // twice is harmless.
            permissionLauncher?.unregister()
            // Clearing the shared reference after unregistering means a later
            // launchPermissionsRequest takes the error branch instead of launching a launcher that
            // is no longer registered.
            permissionLauncher = null
        }

        /**
         * The function that starts the launcher for health connect (if registered).
         */
        @Deprecated(
            message = "This function was moved to RookPermissionsManager",
            replaceWith = ReplaceWith("RookPermissionsManager.launchPermissionsRequest()", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
        )
        fun launchPermissionsRequest() {
            // The shared property is a mutable top-level var, so Kotlin cannot smart-cast it;
            // copying it into a local lets the null check and the launch use the same value.
            val permissionLauncher = pellenex.permissionLauncher
            if (permissionLauncher != null) {
                Timber.i("Launching request for permissions: ${RecordReadPermissions.readPermissions}")
                permissionLauncher.launch(RecordReadPermissions.readPermissions)
            } else {
                // Nothing is launched and the call returns normally, so this log line is the only
                // sign that registration was skipped.
                Timber.e("The launcher is not registered yet. Did you forget to register your activity/fragment?")
            }
        }

        @Deprecated(
            message = "This function was moved to RookPermissionsManager",
            replaceWith = ReplaceWith("RookPermissionsManager.checkAvailability(context)", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
        )
        /**
         * Delegates directly to pellenex with the given context and adds no logic of its own.
         */
        fun checkAvailability(context: Context): HealthConnectAvailability = pellenex.checkAvailability(context)

    }

    /**
     * Checks whether the health data permissions are granted.
     */
    @Deprecated(
        message = "Functions from RookPermissionsManager offer better functionality.",
        replaceWith = ReplaceWith("rookPermissionsManager.checkHealthConnectPermissions()", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
    )
    suspend fun checkPermissions(): Result<Boolean> {
        // getOrThrow turns a failed inner check into an exception thrown inside the block, so the
        // block yields a plain Boolean rather than a nested Result.
        return configurationManager.withHealthConnect { it.checkPermissions().getOrThrow() }
    }

    /**
     * Requests the health data permissions.
     */
    @Deprecated(
        message = "Functions from RookPermissionsManager offer better functionality.",
        replaceWith = ReplaceWith("rookPermissionsManager.requestHealthConnectPermissions()", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
    )
    suspend fun requestPermissions() : Result<Unit> {
        // The request uses the context from the Health Connect handle, not a registered launcher,
        // so it works without calling registerPermissionsRequestLauncher.
        return configurationManager.withHealthConnect { HealthConnectPermissionRequester.requestHealthConnectPermissions(it.context).getOrThrow() }
    }

    @Deprecated(
        message = "This function was moved to RookPermissionsManager",
        replaceWith = ReplaceWith("rookPermissionsManager.openHealthConnectSettings()", imports = ["com.taldevex.rook.sdk.RookPermissionsManager"])
    )
    suspend fun openHealthConnectSettings(): Result<Unit> {
        // As in the methods above, getOrThrow unwraps the settings call's Result inside the block.
        return configurationManager.withHealthConnect { HealthConnectSettings.openHealthConnectSettings(it.context).getOrThrow() }
    }

}
