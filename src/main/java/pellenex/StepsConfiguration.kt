/*
 * Holds the icon, title and content resource ids for a steps notification, with library defaults.
 * loadFromMetadata reads overrides from the application's manifest meta-data and falls back to the
 * defaults.
 */
package pellenex

import android.content.Context
import android.content.pm.PackageManager

import com.taldevex.rook.sdk.R

data class StepsConfiguration(
    val iconResId: Int = R.drawable.background_steps_default_icon,
    val titleResId: Int = R.string.background_steps_default_title,
    val contentResId: Int = R.string.background_steps_default_content
) {
    companion object Rook {
        fun loadFromMetadata(context: Context): StepsConfiguration {
            return try {
                // If the application declares no meta-data, metaData is null and the getInt calls
                // below throw, so the catch returns defaults.
                val metaData = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData

                // Bundle.getInt returns 0 for a missing key, which the check below treats as
                // unset.
                val icon = metaData.getInt("io.tryrook.service.notification.STEPS_ICON")
                val title = metaData.getInt("io.tryrook.service.notification.STEPS_TITLE")
                val content = metaData.getInt("io.tryrook.service.notification.STEPS_CONTENT")

                // Usar valores de metadata solo si todos están seteados, sino usar valores por defecto
                if (icon != 0 && title != 0 && content != 0) {
                    StepsConfiguration(
                        iconResId = icon,
                        titleResId = title,
                        contentResId = content
                    )
                } else {
                    // Example: if icon and title are set but content is missing, content is 0, so
                    // all three defaults are used and the two given ids are ignored.
                    StepsConfiguration()
                }
            } catch (e: Exception) {
                // Si algo falla, devolver instancia con valores por defecto
                StepsConfiguration()
            }
        }
    }
}
