/*
 * Chooses the icon, title and content resources for the auto-sync notification. load reads three
 * integer entries from the app's manifest meta-data and uses them only as a complete set;
 * otherwise the constructor defaults are returned.
 */
package pellenex

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.taldevex.rook.sdk.R

internal data class AutoSyncConfiguration(
    @DrawableRes val icon: Int = R.drawable.auto_sync_default_icon,
    @StringRes val title: Int = R.string.auto_sync_default_title,
    @StringRes val content: Int = R.string.auto_sync_default_content,
) {
    companion object Rook {
        fun load(context: Context): AutoSyncConfiguration {
            return try {
                val applicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = applicationInfo.metaData
                val iconResId = metaData.getInt("io.tryrook.service.notification.SYNC_ICON")
                val titleResId = metaData.getInt("io.tryrook.service.notification.SYNC_TITLE")
                val contentResId = metaData.getInt("io.tryrook.service.notification.SYNC_CONTENT")
                // Bundle.getInt gives 0 for a missing key, so one absent entry makes all three
                // fall back; for example, an icon and a title with no content still yield the
                // defaults.
                if (iconResId != 0 && titleResId != 0 && contentResId != 0) {
                    AutoSyncConfiguration(
                        icon = iconResId,
                        title = titleResId,
                        content = contentResId
                    )
                } else {
                    AutoSyncConfiguration()
                }
            } catch (ignored: Exception) {
                // Failures, such as an unknown package or null meta-data, also yield the defaults.
                AutoSyncConfiguration()
            }
        }
    }
}
