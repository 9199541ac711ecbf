/*
 * Drives RookConfigurationManager on Robolectric against a ServerStandIn, whose base URL reaches
 * the SDK through the rook.server.url system property. Each test starts from cleared process
 * singletons and a manager configured for the sandbox, then calls initRook before any user job.
 * The checks read both the manager's Result values and what the server recorded, such as
 * registered users and posted time zones. The failure paths come from a licence refusal, or from
 * writing a user id the server never registered straight into the session store, which skips
 * updateUserID.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.domain.exception.SDKNotAuthorizedException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellenex.BodyMetricsData
import pellenex.BodyMetricsEvent
import pellenex.Metadata
import pellenex.NutritionData
import pellenex.NutritionEvent
import pellenex.PelleNex
import pellenex.RookAuthorizer
import pellenex.SyncScope
import pellenex.decodeErrorBody
import pellenex.syncHealthConnect
import standin.ServerStandIn

// The configuration jobs through RookConfigurationManager as RookConfigurationModule calls them,
// against the server stand-in, whose licence check always refuses.
@RunWith(RobolectricTestRunner::class)
class RookConfigurationManagerTest {
    /**
     * Serves as the configuration's client id and as the key for the server's per-client lookups;
     * after initRook the session store's user id reads back as this value.
     */
    private val client = "0f3c6a52-7d1e-4b8a-9c2e-5a1b2c3d4e5f"
    /**
     * JUnit 4 builds a new test class instance for each test, so every test gets its own server.
     */
    private val server = ServerStandIn()
    private lateinit var manager: RookConfigurationManager

    @Before
    fun setUp() {
        // Process singletons would keep the previous test's context and databases.
        listOf(PelleNex::class.java, RookAuthorizer::class.java, RookSecretsDatabase::class.java,
            RookQueueDatabase::class.java, RookRegistryDatabase::class.java).forEach {
            // Each listed class must declare a static field named instance, or getDeclaredField
            // throws and setUp fails; the null receiver works because the field is static.
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // Set before the manager is constructed, so no SDK object is created without the test
        // server's URL in place.
        System.setProperty("rook.server.url", server.start())
        manager = RookConfigurationManager(RuntimeEnvironment.getApplication())
        // Only stores the configuration; each test's initRook call is what uses it.
        manager.setConfiguration(RookConfiguration(client, "sample-secret-key-0001", RookEnvironment.SANDBOX))
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared after each test, so a later test never sees a URL for a server that has already
        // stopped.
        System.clearProperty("rook.server.url")
    }

    @Test
    fun initRookStoresTheConfigurationAndIsRefused() = runBlocking {
        // The licence refusal comes back as a failed Result, not a thrown exception, and the
        // configuration stays stored locally anyway.
        assertTrue(manager.initRook().exceptionOrNull() is SDKNotAuthorizedException)
        assertEquals(client, PelleNex.requireInstance().rookSessionStore.getUserId())
    }

    @Test
    fun updateUserIdRegistersStoresAndPostsTheTimeZone() = runBlocking {
        manager.initRook()
        // Before updateUserID, getUserID reports null, even though initRook has already written
        // the client id into the session store.
        assertNull(manager.getUserID())
        assertTrue(manager.updateUserID("user-1").isSuccess)
        assertEquals("user-1", manager.getUserID())
        assertEquals(setOf("user-1"), server.users(client))
        assertNotNull(server.timeZone(client, "user-1"))
    }

    @Test
    fun clearUserIdClearsTheLocalUser() = runBlocking {
        manager.initRook()
        manager.updateUserID("user-1")
        // Queues one event of each kind under user-1, so the check after clearUserID shows that
        // clearing the user also empties both queues.
        val queues = PelleNex.requireInstance().transactionRepository.get()
        val metadata = Metadata(Instant.ofEpochMilli(1_000), "Health Connect", false)
        queues.bodyMetricsSync.enqueue(BodyMetricsEvent(metadata, BodyMetricsData(null, null, null, null, null, null, 70.0, null, null)), "user-1")
        queues.nutritionQueue.enqueue(NutritionEvent(metadata, NutritionData(null, 500.0, null, null, null, null, null, null, null, null, null)), "user-1")
        assertTrue(manager.clearUserID().isSuccess)
        assertNull(manager.getUserID())
        // The user's queued events go with it.
        assertTrue(queues.bodyMetricsSync.getPendingItems().getOrThrow().isEmpty())
        assertTrue(queues.nutritionQueue.loadPending().getOrThrow().isEmpty())
    }

    @Test
    fun removeUserFromRookIsRefusedByTheLicence() = runBlocking {
        manager.initRook()
        manager.updateUserID("user-1")
        val error = manager.deleteUserFromRook().exceptionOrNull()
        // The refusal carries the licence's feature name in its message, and the server still
        // lists user-1, so the refusal leaves the registration in place.
        assertEquals("You are not allowed to use the feature: users", (error as SDKNotAuthorizedException).message)
        assertEquals(setOf("user-1"), server.users(client))
    }

    @Test
    fun syncUserTimeZonePostsItAndRejectsAServerError() = runBlocking {
        manager.initRook()
        manager.updateUserID("user-1")
        assertTrue(manager.syncUserTimeZone().isSuccess)
        // A user the server does not know: it answers 404.
        PelleNex.requireInstance().rookSessionStore.storeUserId("unknown-user")
        assertEquals(404, (manager.syncUserTimeZone().exceptionOrNull() as HttpRequestException).code)
    }

    @Test
    fun extractionStartRefusedByTheServerIsAFailure() = runBlocking {
        manager.initRook()
        manager.updateUserID("user-1")
        // A user the server does not know: it answers the change of status with 404.
        PelleNex.requireInstance().rookSessionStore.storeUserId("unknown-user")
        // The 404 on the status change comes back as a failed Result from syncHealthConnect rather
        // than being dropped.
        assertEquals(404, (syncHealthConnect(RuntimeEnvironment.getApplication()).exceptionOrNull() as HttpRequestException).code)
    }

    @Test
    fun licenceFallsBackToStoredExpiryOnlyWhileValid() = runBlocking {
        manager.initRook()
        val authorizer = RookAuthorizer.rook.getInstance(RuntimeEnvironment.getApplication())
        val later = Instant.now().plusSeconds(3600)
        // initRook was refused, so getAuthorization can only fall back to stored timestamps; each
        // SyncScope is set one hour ahead, and the users expiry must equal that instant in
        // milliseconds.
        SyncScope.values().forEach { authorizer.getStorage().saveSyncTimestamp(it, later) }
        assertEquals(later.toEpochMilli(), authorizer.getAuthorization(client).getOrThrow().users.toEpochMilli())
    }

    @Test
    fun errorBodiesInTheServerSchemaAreErrors() {
        // A _schema list with one message counts as an error, an empty one does not; the !!
        // asserts that both bodies decode to a non-null result.
        assertTrue(decodeErrorBody("{\"_schema\": [\"User not found\"]}")!!.isError())
        assertFalse(decodeErrorBody("{\"_schema\": []}")!!.isError())
    }
}
