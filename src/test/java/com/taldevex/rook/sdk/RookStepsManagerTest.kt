/*
 * Runs the background steps path under Robolectric: step sensor availability, starting and
 * stopping StepsService and its tagged worker, counting detector events into today's row, the
 * licence-refused uploads, and the boot restart. Every test starts from setUp, which drops the
 * cached singletons, starts a fresh ServerStandIn, puts its address in the rook.server.url
 * property, installs a test WorkManager and only then configures and runs initRook. Nothing
 * carries over between tests except what setUp rebuilds, and tearDown clears the property and
 * stops the server.
 */
package com.taldevex.rook.sdk

import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import com.brabera.standin.JsContext
import com.brabera.standin.call
import com.pellenex.modules.RookStepsModule
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.SDKNotAuthorizedException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import com.taldevex.rook.sdk.framework.broadcastreceiver.RookBroadcastReceiver
import com.taldevex.rook.sdk.framework.service.StepsService
import com.taldevex.rook.sdk.framework.work.RookStepsWorker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import pellenex.DailySteps
import pellenex.PelleNex
import pellenex.RookAuthorizer
import standin.ServerStandIn

// The background steps jobs through RookStepsManager, as RookStepsModule calls them, the steps
// service, worker and boot receiver, against the server stand-in (its licence check refuses).
@RunWith(RobolectricTestRunner::class)
class RookStepsManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Upload endpoint for step counts; the refusal tests assert that ServerStandIn recorded
     * nothing here.
     */
    private val stepsPath = "/v2/extracted_data/physical_health/events/steps"
    private lateinit var server: ServerStandIn
    private lateinit var manager: RookStepsManager

    @Before
    fun setUp() = runBlocking {
        // Nulls the private static instance field of each cached singleton by reflection, so each
        // test builds fresh databases and session state; every listed class must declare a field
        // named instance, or getDeclaredField throws NoSuchFieldException.
        listOf(PelleNex::class.java, RookAuthorizer::class.java, RookSecretsDatabase::class.java,
            RookQueueDatabase::class.java, RookRegistryDatabase::class.java).forEach { c ->
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        server = ServerStandIn()
        // start() returns the server's base address, set as a system property before any SDK
        // object is built.
        System.setProperty("rook.server.url", server.start())
        // Must run before RookStepsManager touches WorkManager; WorkManager.getInstance throws
        // IllegalStateException in tests when it was never initialised.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        RookConfigurationManager(app).apply {
            setConfiguration(RookConfiguration("0f3c6a52-7d1e-4b8a-9c2e-5a1b2c3d4e5f", "sample-secret-key-0001", RookEnvironment.SANDBOX))
            initRook()
        }
        // Built after initRook, so it works against the configured instance.
        manager = RookStepsManager(app)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("rook.server.url")
    }

    /**
     * Robolectric's SensorManager starts with no step detector, which is why isAvailable is false
     * until this runs.
     */
    private fun addStepSensor(): Sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        .also { shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it) }

    /**
     * single() throws unless exactly one work item carries the tag, so enabling twice or never
     * would fail here.
     */
    private fun stepsWork() = WorkManager.getInstance(app).getWorkInfosByTag("RookStepsWorker").get().single()

    /**
     * Null when today has no row, because a failed read becomes null through getOrNull.
     */
    private suspend fun todaysSteps() =
        PelleNex.requireInstance().dailyStepsRepository.getDay(LocalDate.now()).getOrNull()?.steps

    @Test
    fun isStepsAvailableAnswersFromTheStepSensor() {
        assertFalse(manager.isAvailable())
        addStepSensor()
        assertTrue(manager.isAvailable())
    }

    @Test
    fun enableStartsServiceSetsFlagAndSchedulesWorkerUntilDisabled() = runBlocking {
        assertTrue(manager.enableBackgroundAndroidSteps().isSuccess)
        // nextStartedService pops the oldest recorded start intent, so the assertion checks the
        // first service started.
        assertEquals(StepsService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(WorkInfo.State.ENQUEUED, stepsWork().state)
        assertTrue(manager.isBackgroundAndroidStepsActive())

        assertTrue(manager.disableBackgroundAndroidSteps().isSuccess)
        assertFalse(manager.isBackgroundAndroidStepsActive())
        assertEquals(StepsService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Cancelled work keeps its entry with state CANCELLED, so stepsWork still finds exactly
        // one item.
        assertEquals(WorkInfo.State.CANCELLED, stepsWork().state)
    }

    @Test
    fun moduleStillAnswersAfterDisablingSteps() {
        // call turns the promise outcome into text such as "resolved true".
        val module = RookStepsModule(JsContext(app))
        assertEquals("resolved true", call(module::enableBackgroundAndroidSteps))
        assertEquals("resolved true", call(module::disableBackgroundAndroidSteps))
        // The module still answers after disabling and reads the cleared flag.
        assertEquals("resolved false", call(module::isBackgroundAndroidStepsActive))
    }

    @Test
    fun serviceCountsEachStepEventIntoTodaysRow() = runBlocking {
        val sensor = addStepSensor()
        // create() runs onCreate, where the service registers for the sensor; without it no
        // listener would receive the events.
        Robolectric.buildService(StepsService::class.java).create()
        // Three events with value 1f each; the test expects a total of 3, one step per event.
        repeat(3) {
            shadowOf(app.getSystemService(SensorManager::class.java))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(1f)).build())
        }
        // The service writes on its own thread.
        repeat(50) { if (todaysSteps() != 3L) Thread.sleep(100) }
        // The poll above waits at most 50 × 100 ms = 5 s before this final check.
        assertEquals(3L, todaysSteps())
    }

    @Test
    fun syncTodayReadsTodaysCountAndIsRefusedByTheLicence() = runBlocking {
        // No row today: zero, and nothing to upload.
        assertEquals(0L, manager.syncTodayAndroidStepsCount().getOrThrow())
        // With a row of 42 steps there is something to send, so the call now reaches the licence
        // check and fails.
        PelleNex.requireInstance().dailyStepsRepository.insertDay(DailySteps(LocalDate.now(), 42))
        val error = manager.syncTodayAndroidStepsCount().exceptionOrNull()
        assertEquals("You are not allowed to use the feature: extraction.steps", (error as SDKNotAuthorizedException).message)
        assertTrue(server.uploads(stepsPath).isEmpty())
    }

    @Test
    fun workerRunIsRefusedByTheLicence() = runBlocking {
        PelleNex.requireInstance().dailyStepsRepository.insertDay(DailySteps(LocalDate.now(), 42))
        // doWork is called directly and bypasses WorkManager scheduling; the licence refusal turns
        // into Result.failure().
        val result = TestListenableWorkerBuilder<RookStepsWorker>(app).build().doWork()
        assertEquals(ListenableWorker.Result.failure(), result)
        assertTrue(server.uploads(stepsPath).isEmpty())
    }

    @Test
    fun bootReceiverRestartsTheServiceOnlyWhenTheFlagIsSet() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // The flag starts unset, so boot starts no service.
        RookBroadcastReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedService)
        // With the flag set, the same boot intent starts StepsService.
        PelleNex.getInstance(app).localStorage.setFlag(true)
        RookBroadcastReceiver().onReceive(app, boot)
        assertEquals(StepsService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
