package com.taldevex.rook.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.RequestPermissionsStatus
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import pellenex.HealthConnectPermissionRequester
import pellenex.HealthConnectSettings
import pellenex.PermissionChecker
import pellenex.PermissionUtils
import pellenex.RecordReadPermissions
import pellenex.checkAvailability
import pellenex.permissionLauncher
import pellenex.requestPermissionsFromActivity
import pellenex.requestPermissionsFromFragment
import timber.log.Timber

/**
 * Each instance method passes the stored context to the companion function of the same name, so
 * both entry points behave the same.
 */
class RookPermissionsManager(private val context: Context) {
    
    companion object {

        /**
         * Changing a const value also requires recompiling code that uses it, because Kotlin
         * inlines const vals where they are used.
         */
        const val ACTION_ANDROID_PERMISSIONS = "io.tryrook.intent.action.ACTION_ANDROID_PERMISSIONS"

        const val ACTION_HEALTH_CONNECT_PERMISSIONS = "io.tryrook.intent.action.HEALTH_CONNECT_PERMISSIONS"

        const val EXTRA_ANDROID_PERMISSIONS_DIALOG_DISPLAYED =
            "io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_DIALOG_DISPLAYED"

        const val EXTRA_ANDROID_PERMISSIONS_GRANTED =
            "io.tryrook.intent.extra.EXTRA_ANDROID_PERMISSIONS_GRANTED"

        const val EXTRA_HEALTH_CONNECT_PERMISSIONS_GRANTED =
            "io.tryrook.intent.extra.HEALTH_CONNECT_PERMISSIONS_GRANTED"

        /**
         * Verify if required android permissions are already granted.
         *
         * @return Whether required permissions are already granted.
         */
        fun checkAndroidPermissions(context: Context): Boolean {
            return PermissionUtils.getMissingPermissions(context).isEmpty()
        }

        /**
         * Request required Android permissions by starting [RequestAndroidPermissionsActivity] in a new task.
         *
         * @param context Context used to start the request activity
         *
         * @return ALREADY_GRANTED if no permission is missing, REQUEST_SENT otherwise
         */
        fun requestAndroidPermissions(
            context: Context
        ): RequestPermissionsStatus {
            val missingPermissions = PermissionUtils.getMissingPermissions(context)
            // Returning early means no activity is started when nothing is missing, so callers can
            // call this repeatedly without showing an empty screen.
            if (missingPermissions.isEmpty()) return RequestPermissionsStatus.ALREADY_GRANTED

            val intent = Intent(context, RequestAndroidPermissionsActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

            context.startActivity(intent)
            // REQUEST_SENT only means the request activity was started. Whether the user granted
            // anything must be checked afterwards with checkAndroidPermissions.
            return RequestPermissionsStatus.REQUEST_SENT
        }

        /**
         * Check if rationale should be offered to request required permissions.
         *
         * @param activity Android activity from where this function is called
         *
         * @return Whether should show a dialog with a rationale to request permissions.
         */
        fun shouldRequestAndroidPermissions(activity: Activity): Boolean {
            return PermissionUtils.shouldShowPermissionRationale(activity)
        }

        /**
         * Verify if Health Connect is available.
         *
         * @return Health Connect availability status
         */
        fun checkHealthConnectAvailability(context: Context): HealthConnectAvailability {
            return checkAvailability(context)
        }

        /**
         * Check whether Health Connect permissions are granted.
         *
         * WARNING! This function is a suspend function and must be called in a coroutine context.
         *
         * @return Whether Health Connect permissions are granted
         */
        suspend fun checkHealthConnectPermissions(context: Context): Result<Boolean> {
            return PermissionChecker.hasAllPermissions(context)
        }

        /**
         * Open Health Connect settings.
         */
        fun openHealthConnectSettings(context: Context): Result<Unit> {
            return HealthConnectSettings.openHealthConnectSettings(context)
        }

        /**
         * Request Health Connect permissions.
         *
         * @param context Context from where this function is called
         *
         * @return Request permissions status
         */
        suspend fun requestHealthConnectPermissions(context: Context): Result<RequestPermissionsStatus> {
            return HealthConnectPermissionRequester.requestHealthConnectPermissionsSuspend(context)
        }

        /**
         * Launch the registered permissions request launcher with the read permissions.
         */
        fun launchPermissionsRequest() {
            // The launcher is a shared mutable field. The second read uses ?. so that clearing it
            // between the check and the launch skips the launch instead of throwing.
            if (permissionLauncher != null) {
                val permissions = RecordReadPermissions.readPermissions
                Timber.i("Launching request for permissions: $permissions")
                permissionLauncher?.launch(permissions)
            } else {
                // Nothing is launched while no launcher is registered, including after
                // unregisterPermissionsRequestLauncher. This is only logged, and the caller gets
                // no signal.
                Timber.e("The launcher is not registered yet. Did you forget to register your activity/fragment?")
            }
        }

        /**
         * Register the launcher for permissions request.
         * This is needed to allow the SDK to request permissions and to receive result of the request.
         *
         * Use launchPermissionsRequest() to trigger the permissions request flow.
         *
         * @param componentActivity Android activity from where this function is called
         * @param onFinished Function to be executed after the request is executed. Contains the request result.
         */
        fun registerPermissionsRequestLauncher(
            componentActivity: ComponentActivity,
            onFinished: (Boolean) -> Unit = {}
        ) {
            // Until this has run, launchPermissionsRequest only logs an error and requests
            // nothing.
            requestPermissionsFromActivity(componentActivity, onFinished)
        }

        /**
         * Unregisters the launcher for permissions request.
         */
        fun unregisterPermissionsRequestLauncher() {
            // The launcher is unregistered before the field is cleared so it cannot deliver
            // results afterwards. Calling this with nothing registered does nothing.
            permissionLauncher?.unregister()
            // Clearing the field sends later launchPermissionsRequest calls to the error branch
            // instead of launching a launcher that is no longer registered.
            permissionLauncher = null
        }

        /**
         * Register the launcher for permissions request.
         * This is needed to allow the SDK to request permissions and to receive result of the request.
         *
         * Use launchPermissionsRequest() to trigger the permissions request flow.
         *
         * @param fragment Android fragment from where this function is called
         * @param onFinished Function to be executed after the request is executed. Contains the request result.
         */
        fun registerPermissionsRequestLauncher(
            fragment: Fragment,
            onFinished: (Boolean) -> Unit = {}
        ) {
            // Works the same way as the activity overload, using the fragment to register.
            requestPermissionsFromFragment(fragment, onFinished)
        }
    }

    fun checkAndroidPermissions(): Boolean = Companion.checkAndroidPermissions(context)

    fun checkHealthConnectAvailability(): HealthConnectAvailability =
        Companion.checkHealthConnectAvailability(context)

    suspend fun checkHealthConnectPermissions(): Result<Boolean> =
        Companion.checkHealthConnectPermissions(context)

    fun openHealthConnectSettings(): Result<Unit> = Companion.openHealthConnectSettings(context)

    fun requestAndroidPermissions(): RequestPermissionsStatus = Companion.requestAndroidPermissions(context)

    suspend fun requestHealthConnectPermissions(): Result<RequestPermissionsStatus> =
        Companion.requestHealthConnectPermissions(context)
}
