/*
 * Decides whether to show a permission rationale by checking only the first permission; a stored
 * local-storage key for that permission, or an empty array, also returns true.
 */
package pellenex

import android.app.Activity

@Deprecated("Will be deleted in next VERSION release")
fun Activity.shouldShowPermissionRationale(permissions: Array<String>): Boolean {
    if (permissions.isNotEmpty()) {
        val permission = permissions[0]
        return if (PelleNex.getInstance(this).localStorage.hasKey(permission)) {
            true
        } else {
            shouldShowRequestPermissionRationale(permission)
        }
    }
    return true
}
