/*
 * Works out which runtime permissions the device's API level requires but has not granted:
 * activity recognition, notifications and the foreground service ones. It also decides whether to
 * show a rationale for them.
 */
package pellenex

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build

internal object PermissionUtils {

  /**
   * Returns the list of permissions that are required but not yet granted.
   */
  fun getMissingPermissions(context: Context): ArrayList<String> {
    val needed = ArrayList<String>()

    // Each permission is checked only from the API level where it exists, so older devices return
    // fewer entries. On API 29, for example, only ACTIVITY_RECOGNITION and FOREGROUND_SERVICE can
    // be added.
    val apiLevel = Build.VERSION.SDK_INT
    // Android 10+
    if (apiLevel >= Build.VERSION_CODES.Q) {
      val granted = PermissionGrantChecker.isGranted(context, Manifest.permission.ACTIVITY_RECOGNITION)
      if (!granted) {
        needed.add(Manifest.permission.ACTIVITY_RECOGNITION)
      }
    }

    // Android 13+
    if (apiLevel >= Build.VERSION_CODES.TIRAMISU) {
      val granted = PermissionGrantChecker.isGranted(context, Manifest.permission.POST_NOTIFICATIONS)
      if (!granted) {
        needed.add(Manifest.permission.POST_NOTIFICATIONS)
      }
    }

    //Android 9+
    if (apiLevel >= Build.VERSION_CODES.P) {
      val granted = PermissionGrantChecker.isGranted(context, Manifest.permission.FOREGROUND_SERVICE)
      if (!granted) {
        needed.add(Manifest.permission.FOREGROUND_SERVICE)
      }
    }

    //Android 14+
    if (apiLevel >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      val granted = PermissionGrantChecker.isGranted(context, Manifest.permission.FOREGROUND_SERVICE_HEALTH)
      if (!granted) {
        needed.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
      }
    }

    return needed
  }

  fun shouldShowPermissionRationale(activity: Activity): Boolean {
    // Only the first missing permission is checked
    val permission = getMissingPermissions(activity).firstOrNull() ?: return true
    val preferences = PelleNex.getInstance(activity).localStorage
    // A stored key for the permission forces true even when the system would not show a rationale.
    return preferences.hasKey(permission) || activity.shouldShowRequestPermissionRationale(permission)
  }
}
