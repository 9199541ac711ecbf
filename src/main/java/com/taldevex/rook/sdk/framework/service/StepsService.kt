/*
 * Counts steps in the background. onCreate puts the service in the foreground with a notification
 * and registers for the step detector. Each sensor event then launches a coroutine that adds one
 * step to today's row while holding a mutex. The companion lets callers check for the sensor,
 * start the service and enable background steps, and it exposes isRunning, which onCreate sets and
 * onDestroy clears. onDestroy stops sensor events, cancels pending counts and clears that flag.
 */
package com.taldevex.rook.sdk.framework.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.taldevex.rook.sdk.framework.work.RookStepsWorker
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pellenex.DailySteps
import pellenex.ElasticSearchClient
import pellenex.EnableStepsLogTask
import pellenex.HealthNotificationBuilder
import pellenex.PelleNex
import timber.log.Timber

/**
 * Foreground service that counts the step detector's events, one step each, into today's row of
 * tb_rook_daily_steps. RookStepsWorker uploads that row.
 */
class StepsService : Service(), SensorEventListener {

    /**
     * SupervisorJob keeps one failed count from cancelling the others, and the IO dispatcher suits
     * the database write each count makes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // One count at a time, so two steps never both find today's row missing and both insert it.
    private val counting = Mutex()

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // FOREGROUND_SERVICE_TYPE_HEALTH exists only from API 34; older versions pass 0, meaning
        // no type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
        } else {
            0
        }
        // Android stops a service started with startForegroundService that does not call
        // startForeground promptly, so this comes before the sensor setup.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, HealthNotificationBuilder(this).buildStepsNotification(), type)
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // A device with no step detector gets no listener, so the service runs but never counts;
        // isAvailable checks for the same sensor.
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    // Restarted by Android after the process is killed, as long as steps stay enabled.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onSensorChanged(event: SensorEvent?) {
        // The event is never read, so each callback counts exactly one step, even when the event
        // is null.
        val repository = PelleNex.getInstance(applicationContext).dailyStepsRepository
        scope.launch {
            counting.withLock {
                // today is read inside the lock, so a step taken just after midnight lands in the
                // new day's row.
                val today = LocalDate.now()
                // countOnDate adds one to today's row and answers how many rows it changed; none
                // means today has no row yet, so it is created with this first step.
                repository.countOnDate(today)
                    .mapCatching { if (it == 0) repository.insertDay(DailySteps(today, 1)).getOrThrow() }
                    .onFailure { Timber.e("Error counting steps: $it") }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onDestroy() {
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        // Cancelling the scope also drops counts still waiting on the mutex.
        scope.cancel()
        isRunning = false
        super.onDestroy()
    }

    companion object Rook {
        private const val NOTIFICATION_ID = 1001

        /**
         * Volatile because the service writes it on the main thread while other threads may read
         * it.
         */
        @Volatile
        var isRunning = false
            private set

        fun isAvailable(context: Context): Boolean {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null
        }

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, StepsService::class.java))
        }

        /**
         * Sets the flag that restarts the service after a reboot, starts it and schedules the
         * hourly upload. RookStepsManager.disableBackgroundAndroidSteps undoes all three.
         */
        fun enable(context: Context): Result<Unit> {
            return try {
                PelleNex.getInstance(context).localStorage.setFlag(true)
                start(context)
                RookStepsWorker.schedule(context)
                val client = ElasticSearchClient.getInstance()
                // The log task runs on the client's own scope, so enable returns without waiting
                // for it.
                client.scope.launch(client.dispatcher) { EnableStepsLogTask(client).run() }
                Result.success(Unit)
            } catch (e: Exception) {
                // Rethrown so that a cancelled caller stays cancelled instead of getting a failure
                // result.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
        }

        /**
         * Whether background steps are enabled: the flag enable sets and disable clears.
         */
        suspend fun isActive(): Boolean = withContext(Dispatchers.IO) {
            PelleNex.requireInstance().localStorage.getFlag()
        }
    }
}
