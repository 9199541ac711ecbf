/*
 * Builds ongoing notifications for auto sync and steps work from configurations that are loaded
 * once, when the builder is constructed. The constructor registers the shared channel before
 * either build method can run, so both notifications post to a channel that already exists. Both
 * builders set the same flags and differ only in which configuration supplies the title, text and
 * icon.
 */
package pellenex

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

internal class HealthNotificationBuilder(
    private val context: Context
) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val autoSyncConfiguration = AutoSyncConfiguration.Rook.load(context)
    private val stepsConfiguration = StepsConfiguration.Rook.loadFromMetadata(context)

    /**
     * Runs after the property initializers above, so notificationManager is already set when the
     * channel is created.
     */
    init {
        createNotificationChannel()
    }

    fun buildAutoSyncNotification(): Notification {
        val title = context.getString(autoSyncConfiguration.title)
        val content = context.getString(autoSyncConfiguration.content)
        // Only-alert-once keeps updates to this ongoing notification from sounding again, and the
        // ticker repeats the content text.
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(autoSyncConfiguration.icon)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setContentTitle(title)
            .setContentText(content)
            .setTicker(content)
            .build()
    }

    fun buildStepsNotification(): Notification {
        val title = context.getString(stepsConfiguration.titleResId)
        val content = context.getString(stepsConfiguration.contentResId)
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(stepsConfiguration.iconResId)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setContentTitle(title)
            .setContentText(content)
            .setTicker(content)
            .build()
    }

    fun createNotificationChannel() {
        val channel = NotificationChannel(
            /* id = */ NOTIFICATION_CHANNEL_ID,
            /* name = */ "Health Services",
            /* importance = */ NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(true)
            enableVibration(true)
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        }
        // Creating a channel with an id that already exists does not add a duplicate, so
        // constructing this builder more than once is harmless.
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "io.tryrook.Health"
    }
}
