/*
 * Drives the summary and event sync managers, the pending-queue uploads, yesterday-sync scheduling
 * and RookSyncWorker against ServerStandIn, whose licence check refuses health_connect extraction.
 * Each test starts from a fresh state: setUp clears the cached singletons, points rook.server.url
 * at a new server, installs a test WorkManager, then configures and initialises the SDK. The
 * configuration manager is shared with both sync managers, so updateUserID on it is what moves a
 * test from the missing-user error to the licence refusal. Refused direct uploads go into local
 * queues, and the pending syncs drain them once the user is registered.
 */
package com.taldevex.rook.sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.brabera.standin.JsContext
import com.brabera.standin.call
import com.facebook.react.bridge.JavaOnlyMap
import com.google.common.util.concurrent.Futures
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.SDKNotAuthorizedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import com.pellenex.modules.RookSyncModule
import com.taldevex.rook.sdk.framework.work.RookSyncWorker
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellenex.FloorsClimbedData
import pellenex.HeartRateData
import pellenex.Metadata
import pellenex.MovementData
import pellenex.OxygenationData
import pellenex.PelleNex
import pellenex.PhysicalEvent
import pellenex.PhysicalEventActivity
import pellenex.PhysicalEventActivityData
import pellenex.PhysicalEventCaloriesData
import pellenex.PhysicalEventDistanceData
import pellenex.PhysicalEventStressData
import pellenex.BodyMetricsData
import pellenex.BodyMetricsEvent
import pellenex.BreathingData
import pellenex.HrGranularDataBpm
import pellenex.SleepSummary
import pellenex.toSleepSummaryModel
import pellenex.toSleepSummaryModelFromRecord
import pellenex.SleepSummaryData
import pellenex.SleepSummaryDurationData
import pellenex.SleepSummaryHeartRateData
import pellenex.SleepSummaryNonStructuredData
import pellenex.SleepSummarySleepScores
import pellenex.StepsUploader
import pellenex.TemperatureData
import pellenex.PositionData
import pellenex.PowerData
import pellenex.RookAuthorizer
import standin.ServerStandIn

// The sync jobs through RookSummaryManager/RookEventManager as RookSyncModule calls them, and the
// scheduled yesterday sync, against the server stand-in (its licence check always refuses).
@RunWith(RobolectricTestRunner::class)
class RookSyncJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val client = "0f3c6a52-7d1e-4b8a-9c2e-5a1b2c3d4e5f"
    private val secret = "sample-secret-key-0001"
    /**
     * Computed when the instance is created, relative to the test's current date.
     */
    private val yesterday = LocalDate.now().minusDays(1)
    private lateinit var server: ServerStandIn
    private lateinit var configuration: RookConfigurationManager
    private lateinit var summaries: RookSummaryManager
    private lateinit var events: RookEventManager

    @Before
    fun setUp() = runBlocking {
        // Drops each cached singleton's static instance so no database, session or authorizer
        // survives from an earlier test.
        listOf(PelleNex::class.java, RookAuthorizer::class.java, RookSecretsDatabase::class.java,
            RookQueueDatabase::class.java, RookRegistryDatabase::class.java).forEach { c ->
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        server = ServerStandIn()
        System.setProperty("rook.server.url", server.start())
        // Needed before scheduling, since RookYesterdaySyncManager and RookSyncWorker use
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        configuration = RookConfigurationManager(app).apply {
            setConfiguration(RookConfiguration(client, secret, RookEnvironment.SANDBOX))
            initRook()
        }
        // Both managers hold the same configuration, so a user ID set on it applies to both.
        summaries = RookSummaryManager(configuration)
        events = RookEventManager(configuration)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("rook.server.url")
    }

    /**
     * The first call in each test comes before any user ID is set and must fail with
     * UserNotInitializedException.
     */
    private fun assertNoUser(result: Result<*>) = assertTrue(result.exceptionOrNull() is UserNotInitializedException)

    /**
     * Casts without a check, so any other failure type throws ClassCastException and fails the
     * test.
     */
    private fun assertRefused(result: Result<*>) = assertEquals(
        "You are not allowed to use the feature: extraction.health_connect",
        (result.exceptionOrNull() as SDKNotAuthorizedException).message,
    )

    /**
     * Checks every path given; with no paths it asserts nothing.
     */
    private fun assertNothingUploaded(vararg paths: String) = paths.forEach { assertTrue(server.uploads(it).isEmpty()) }

    @Test
    fun datedSummarySyncNeedsAUserAndIsRefusedByTheLicence() = runBlocking {
        // The same date call fails twice: first for the missing user, then, once a user exists, at
        // the licence.
        assertNoUser(summaries.syncSleepSummary(yesterday))
        configuration.updateUserID("user-1")
        assertRefused(summaries.syncSleepSummary(yesterday))
        assertNothingUploaded("/v2/extracted_data/sleep_health/summary")
    }

    @Test
    fun datedEventSyncNeedsAUserAndIsRefusedByTheLicence() = runBlocking {
        assertNoUser(events.syncPhysicalEvents(yesterday))
        configuration.updateUserID("user-1")
        assertRefused(events.syncPhysicalEvents(yesterday))
        assertNothingUploaded("/v2/extracted_data/physical_health/events/activity")
    }

    @Test
    fun todaysStepsNeedAUserAndAreRefusedByTheLicence() = runBlocking {
        assertNoUser(events.syncTodayHealthConnectStepsCount())
        configuration.updateUserID("user-1")
        assertRefused(events.syncTodayHealthConnectStepsCount())
        assertNothingUploaded("/v2/extracted_data/physical_health/events/steps")
    }

    @Test
    fun pendingSummariesUploadNothingOnAFreshInstall() = runBlocking {
        // On a fresh install both queues are empty, so once a user exists the call succeeds
        // without contacting the upload endpoints.
        assertNoUser(summaries.syncPendingSummaries())
        configuration.updateUserID("user-1")
        assertTrue(summaries.syncPendingSummaries().isSuccess)
        assertNothingUploaded("/v2/extracted_data/sleep_health/summary", "/v2/extracted_data/physical_health/summary",
            "/v2/extracted_data/body_health/summary")
    }

    @Test
    fun pendingEventsUploadNothingOnAFreshInstall() = runBlocking {
        assertNoUser(events.syncPendingEvents())
        configuration.updateUserID("user-1")
        assertTrue(events.syncPendingEvents().isSuccess)
        assertNothingUploaded("/v2/extracted_data/physical_health/events/activity",
            "/v2/extracted_data/body_health/events/blood_glucose")
    }

    // Stored here but not yet known to the server: it answers 404 and the upload is kept as pending
    // until the pending sync sends it, once the user is registered.
    private suspend fun refusedUploadWaitsForThePendingSync(path: String, upload: suspend (StepsUploader) -> Result<Unit>,
                                                            pendingSync: suspend () -> Result<*>, queued: suspend (StepsUploader) -> List<*>,
                                                            whileQueued: suspend (StepsUploader) -> Unit = {}) {
        // The ID is stored in the session only; registering it with the server happens later, in
        // registerRookUser.
        PelleNex.requireInstance().rookSessionStore.storeUserId("user-1")
        // The outer getOrThrow checks that withTransmission ran; the inner Result is the upload's
        // own outcome, which must be a failure.
        assertTrue(configuration.withTransmission(upload).getOrThrow().isFailure)
        // The refused item is queued exactly once.
        assertEquals(1, configuration.withTransmission(queued).getOrThrow().size)
        // Runs the optional check on the queued item; the default does nothing.
        configuration.withTransmission(whileQueued).getOrThrow()
        assertNothingUploaded(path)

        // forceAction = true registers the user even though an ID is already stored.
        PelleNex.requireInstance().usersRepository.get().registerRookUser("user-1", forceAction = true).getOrThrow()
        assertTrue(pendingSync().isSuccess)
        // One upload reaches the server, and the queue below is empty afterwards, so the sync
        // sends the item and then removes it.
        assertEquals(1, server.uploads(path).size)
        assertEquals(0, configuration.withTransmission(queued).getOrThrow().size)
    }

    /**
     * A fixed instant keeps the built models identical from run to run.
     */
    private val at = Instant.parse("2024-05-01T10:00:00Z")

    @Test
    fun aRefusedEventWaitsInTheQueueUntilThePendingSync() = runBlocking {
        // A running activity of 600 s with calories, distance, one floors-climbed sample and a
        // heart rate set; every other field is null.
        val event = PhysicalEvent(PhysicalEventActivity(
            Metadata(at, "Health Connect", true),
            PhysicalEventActivityData(at, at.plusSeconds(600), 600, "running", null, null, null, null, null, null, null, null, null, null, null, null),
            PhysicalEventCaloriesData(300.0, null, null, null, 20.0, null, null),
            PhysicalEventDistanceData(1000, null, null, 2000.0, null, 3.0, listOf(FloorsClimbedData(at, 60, 3.0)), null, null, null, null, null, null, null, null, null, null, null, null),
            HeartRateData(150, null, null, null, null, null, null, null, null),
            MovementData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
            PowerData(null, null, null), PositionData(null, null, null, null, null), OxygenationData(null, null, null, null),
            PhysicalEventStressData(null, null, null, null, null, null, null, null),
        ))
        // The queued count comes from physicalEventQueue.fetchQueued.
        refusedUploadWaitsForThePendingSync("/v2/extracted_data/physical_health/events/activity",
            { it.uploadPhysicalEvent(event) }, events::syncPendingEvents, { it.physicalEventQueue.fetchQueued().getOrThrow() })
    }

    @Test
    fun aRefusedBodyMetricsEventWithMissingValuesWaitsForThePendingSync() = runBlocking {
        // Only one body value, 70.0, is set and the rest are null, to show that an event with
        // missing values still queues and syncs.
        val event = BodyMetricsEvent(Metadata(at, "Health Connect", false), BodyMetricsData(null, null, null, null, null, null, 70.0, null, null))
        // The pending count comes from bodyMetricsSync.getPendingItems rather than a queue object.
        refusedUploadWaitsForThePendingSync("/v2/extracted_data/body_health/events/body_metrics",
            { it.uploadBodyMetrics(event) }, events::syncPendingEvents, { it.bodyMetricsSync.getPendingItems().getOrThrow() })
    }

    @Test
    fun aRefusedSummaryWaitsInTheQueueUntilThePendingSync() = runBlocking {
        // An 8-hour sleep (28800 s) with a score, heart rate values plus one granular sample, a
        // breathing value and a non-structured source name.
        val summary = SleepSummary(SleepSummaryData(
            Metadata(at, "Health Connect", false),
            SleepSummaryDurationData(at, at.plusSeconds(28800), LocalDate.of(2024, 5, 1), 28800, null, null, null, null, null, null),
            SleepSummarySleepScores(4, null, null, null, null),
            SleepSummaryHeartRateData(70, 50, 58, null, null, listOf(HrGranularDataBpm(at, 55)), null, null, null, null),
            TemperatureData(null, null, null, null, null),
            BreathingData(null, 14.0, null, null, null, null, null, null, null, null, null),
            SleepSummaryNonStructuredData("com.example"),
        ))
        refusedUploadWaitsForThePendingSync("/v2/extracted_data/sleep_health/summary",
            { it.uploadSleepSummary(summary) }, summaries::syncPendingSummaries, { it.sleepSummaryQueue.fetchPendingRecords().getOrThrow() }) {
            // The stored copy goes out as the direct upload would.
            val stored = it.sleepSummaryQueue.fetchPendingRecords().getOrThrow().single()
            // The model rebuilt from the stored record must equal the model built straight from
            // the event for the same user, so nothing is lost while queued.
            assertEquals(summary.toSleepSummaryModel("user-1"), stored.toSleepSummaryModelFromRecord())
        }
    }

    @Test
    fun schedulingEnqueuesTheUniqueWorkOnce() = runBlocking {
        // Grants the permissions before scheduling, so the call runs with all of them held.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        // The app is in the foreground: the process lifecycle sees a started activity. On a device
        // androidx.startup's provider discovers its initializer at launch; Robolectric starts no provider.
        val startup = AppInitializer.getInstance(app)
        // Adds ProcessLifecycleInitializer by reflection to AppInitializer's private mDiscovered
        // set, the set a startup provider would fill; if that private field name differs,
        // getDeclaredField throws.
        @Suppress("UNCHECKED_CAST")
        (AppInitializer::class.java.getDeclaredField("mDiscovered").apply { isAccessible = true }.get(startup)
            as MutableSet<Class<*>>).add(ProcessLifecycleInitializer::class.java)
        // Starts the process lifecycle owner, so it can observe the activity below.
        startup.initializeComponent(ProcessLifecycleInitializer::class.java)
        // setup() takes the activity through create, start and resume, so the process lifecycle
        // reports the app as started.
        Robolectric.buildActivity(Activity::class.java).setup()
        val manager = RookYesterdaySyncManager(app)
        // Both calls succeed; the single() below shows the second did not add a second work item.
        repeat(2) { assertTrue(manager.scheduleYesterdaySync(true, client, secret, RookEnvironment.SANDBOX).isSuccess) }
        // The unique work name is the worker's qualified class name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(RookSyncWorker::class.qualifiedName!!).get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun schedulingWithoutAPasswordIsRejected() {
        // The map carries only clientUUID, so the module rejects it before any scheduling.
        val module = RookSyncModule(JsContext(app), configuration)
        assertEquals("rejected Invalid: Enter a valid client UUID and client password",
            call { module.scheduleYesterdaySync(JavaOnlyMap.of("clientUUID", client), it) })
    }

    @Test
    fun workerShowsItsNotificationAndEndsAtTheLicenceRefusal() = runBlocking {
        // A user is set so the worker gets past the user check and stops at the licence refusal.
        configuration.updateUserID("user-1")
        var notificationTitle: CharSequence? = null
        // Input keys as the worker reads them: credentials, environment, the SYNC_OLDEST
        // instruction and a string array of data types.
        val worker = TestListenableWorkerBuilder<RookSyncWorker>(app)
            .setInputData(workDataOf("CLIENT_UUID" to "worker-client", "SECRET_KEY" to secret,
                "ENVIRONMENT" to "SANDBOX", "SYNC_INSTRUCTION" to "SYNC_OLDEST",
                "DATA_TYPES" to arrayOf("SLEEP_SUMMARY", "PHYSICAL_EVENT")))
            .setForegroundUpdater { _, _, info ->
                notificationTitle = info.notification.extras.getCharSequence("android.title")
                // Completes the foreground request at once; the captured android.title extra is
                // the notification title.
                Futures.immediateFuture(null)
            }
            .build()
        // The licence refusal still ends in Result.success().
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(app.getString(R.string.auto_sync_default_title), notificationTitle)
        // initRook ran with the worker's credentials, and nothing was synced.
        assertEquals("worker-client", PelleNex.requireInstance().rookSessionStore.getUserId())
        // The worker's own credentials reached initRook, so the session holds "worker-client" even
        // though user-1 was set earlier.
        assertNothingUploaded("/v2/extracted_data/sleep_health/summary", "/v2/extracted_data/physical_health/events/activity")
    }
}
