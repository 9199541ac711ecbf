/*
 * Registers a Health Connect permission-request launcher on an activity or fragment and handles
 * the result it returns. A single top-level launcher is shared, so only the first registration
 * takes effect while permissionLauncher is non-null. When a result arrives, granting any
 * permission starts a Health Connect sync on PelleNex.scope. The callback then learns whether
 * every read permission was granted.
 */
package pellenex

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.health.connect.client.PermissionController
import kotlinx.coroutines.launch
import timber.log.Timber

internal var permissionLauncher: ActivityResultLauncher<Set<String>>? = null

/**
 * This only registers the launcher; the request is shown when permissionLauncher is launched.
 * AndroidX requires registerForActivityResult to run before the activity is started, otherwise it
 * throws.
 */
internal fun requestPermissionsFromActivity(componentActivity: ComponentActivity, onFinished: (isGranted: Boolean) -> Unit) {
    if (permissionLauncher == null) {
        permissionLauncher = componentActivity.registerForActivityResult(
            PermissionController.createRequestPermissionResultContract()
        ) { map ->
            handleActivityResult(onFinished, componentActivity, map)
        }
    } else {
        // The existing registration is kept, and the onFinished passed to this call is never
        // invoked.
        Timber.e("There is a registered Fragment or ComponentActivity, call unregister to reuse this function")
    }
}

internal fun requestPermissionsFromFragment(fragment: Fragment, onFinished: (isGranted: Boolean) -> Unit) {
    if (permissionLauncher == null) {
        permissionLauncher = fragment.registerForActivityResult(
            PermissionController.createRequestPermissionResultContract()
        ) { map ->
            handleFragmentResult(onFinished, fragment, map)
        }
    } else {
        Timber.e("There is a registered Fragment or ComponentActivity, call unregister to reuse this function")
    }
}

private fun handleActivityResult(onFinished: (Boolean) -> Unit, componentActivity: ComponentActivity, map: Set<String>) {
    // True only when the returned set holds all read permissions. For example, if A and B are
    // required and only A comes back, isGranted is false, yet the sync below still starts.
    val isGranted = map.containsAll(RecordReadPermissions.readPermissions)

    if (map.isNotEmpty()) {
        PelleNex.scope.launch {
            syncHealthConnect(componentActivity)
        }
        Timber.i("Permissions granted: $map")
    } else {
        Timber.e("Permissions denied")
    }

    // Runs right after the sync is launched, not after the sync finishes.
    onFinished(isGranted)
}

private fun handleFragmentResult(onFinished: (Boolean) -> Unit, fragment: Fragment, map: Set<String>) {
    val isGranted = map.containsAll(RecordReadPermissions.readPermissions)

    if (map.isNotEmpty()) {
        PelleNex.scope.launch {
            // requireContext is evaluated when the coroutine runs, and it throws if the fragment
            // is detached by then.
            syncHealthConnect(fragment.requireContext())
        }
        Timber.i("Permissions granted: $map")
    } else {
        Timber.e("Permissions denied")
    }

    onFinished(isGranted)
}
