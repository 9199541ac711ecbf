/*
 * Reports whether the app holds a permission by comparing ContextCompat's check result with
 * PackageManager.PERMISSION_GRANTED.
 */
package pellenex

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal object PermissionGrantChecker {
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
