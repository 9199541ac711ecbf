/*
 * Triggers a background health data sync when the activity passed to enable reaches the lifecycle
 * event chosen by state. Each matching callback launches runSync on a shared IO scope. runSync
 * sets up logging and stops on missing Android permissions or an exceeded request quota. It warns
 * on missing Health Connect permissions, then enqueues RookSyncWorker with the stored credentials
 * and data types. Destroying the activity cancels that scope.
 */
package pellenex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.taldevex.rook.sdk.RookPermissionsManager
import com.taldevex.rook.sdk.domain.delegate.RookYesterdaySync
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.framework.work.RookSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class RookLifecycleSync(
    val debugEnabled: Boolean,
    val clientUUID: String,
    val secretKey: String,
    val environment: RookEnvironment,
    val state: Lifecycle.State,
    val dataTypes: Set<HealthDataType>) : RookYesterdaySync, Application.ActivityLifecycleCallbacks {

    /**
     * SupervisorJob keeps one failing sync from cancelling the others, and Dispatchers.IO keeps
     * the permission and storage checks off the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private suspend fun runSync(sync: RookLifecycleSync, context: Context) {
            // The debug flag and logging setup are applied again on every run, so the current
            // debugEnabled value always wins.
            SdkFlags.enabled = sync.debugEnabled
            when (sync.debugEnabled) {
                true -> {
                    // A tree is planted only when none exists, so repeated runs don't print each
                    // message twice.
                    if (Timber.treeCount < 1) {
                        Timber.plant(Timber.DebugTree())
                    }
                }
                // uprootAll removes every planted tree, so the log calls below print nothing when
                // debug is off.
                false -> Timber.uprootAll()
            }

            if (!RookPermissionsManager.checkAndroidPermissions(context)) {
                // Returning the Unit from Timber.e ends the run without enqueuing any work.
                return Timber.e("Missing Android permissions: Call RookPermissionsManager.checkAndroidPermissions")
            }

            // true when the Health Connect request quota has been exceeded
            val quotaCheck = CacheValidityChecker(
                PelleNex.getInstance(context).localStorage
            ).isValid()

            if (quotaCheck) {
                return Timber.e("Health Connect rate limited request quota has been exceeded: Try again later")
            }

            val result = RookPermissionsManager.checkHealthConnectPermissions(context)
            // A failed permission check counts as missing permissions, and the run still continues
            // with only a warning.
            val hasPermissions = result.getOrDefault(false)

            if (!hasPermissions) {
                Timber.w("There are missing Health Connect permissions, synced data may not be complete")
            }

            RookSyncWorker.enqueueSync(context, sync.debugEnabled, sync.clientUUID, sync.secretKey, sync.environment, sync.dataTypes)
        }
    }

    override fun enable(activity: Activity) {
        activity.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the callback matching state launches a sync, each matching event starts a separate
        // run, and other states never trigger one.
        if (state == Lifecycle.State.CREATED) {
            scope.launch { runSync(this@RookLifecycleSync, activity.applicationContext) }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (state == Lifecycle.State.STARTED) {
            scope.launch { runSync(this@RookLifecycleSync, activity.applicationContext) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (state == Lifecycle.State.RESUMED) {
            scope.launch { runSync(this@RookLifecycleSync, activity.applicationContext) }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cancels any run still in flight in the shared scope.
        scope.cancel()
    }
}
