package com.taldevex.rook.sdk

import androidx.test.core.app.ApplicationProvider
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellenex.PelleNex
import pellenex.RookAuthorizer
import pellenex.SyncScope
import pellenex.decodeErrorBody
import standin.ServerStandIn

// The configuration and user jobs through RookConfigurationManager, as RookConfigurationModule
// calls them, against the server stand-in; its licence check always refuses.
@RunWith(RobolectricTestRunner::class)
class RookConfigurationManagerTest {
    private val client = "0f3c6a52-7d1e-4b8a-9c2e-5a1b2c3d4e5f"
    private lateinit var server: ServerStandIn
    private lateinit var manager: RookConfigurationManager

    @Before
    fun setUp() {
        // Singletons of the process would keep the previous test's context and databases.
        listOf(PelleNex::class.java, RookAuthorizer::class.java, RookSecretsDatabase::class.java,
            RookQueueDatabase::class.java, RookRegistryDatabase::class.java).forEach { c ->
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        server = ServerStandIn()
        System.setProperty("rook.server.url", server.start())
        manager = RookConfigurationManager(ApplicationProvider.getApplicationContext())
        manager.setConfiguration(RookConfiguration(client, "sample-secret-key-0001", RookEnvironment.SANDBOX))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("rook.server.url")
    }

    @Test
    fun initRookStoresTheConfigurationAndIsRefusedByTheLicence() = runBlocking {
        val error = manager.initRook().exceptionOrNull()
        assertTrue(error is SDKNotAuthorizedException)
        assertEquals(client, PelleNex.requireInstance().rookSessionStore.getUserId())
    }

    @Test
    fun updateUserIdRegistersStoresAndPostsTheTimeZone() = runBlocking {
        manager.initRook()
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
        assertTrue(manager.clearUserID().isSuccess)
        assertNull(manager.getUserID())
    }

    @Test
    fun removeUserFromRookIsRefusedByTheLicence() = runBlocking {
        manager.initRook()
        manager.updateUserID("user-1")
        val error = manager.deleteUserFromRook().exceptionOrNull()
        assertEquals("You are not allowed to use the feature: users", (error as SDKNotAuthorizedException).message)
        assertEquals(setOf("user-1"), server.users(client))
    }

    @Test
    fun syncUserTimeZonePostsItAndRejectsAServerError() = runBlocking {
        manager.initRook()
        manager.updateUserID("user-1")
        assertTrue(manager.syncUserTimeZone().isSuccess)
        assertNotNull(server.timeZone(client, "user-1"))
        // A user the server does not know: the stand-in answers 404 in the error schema.
        PelleNex.requireInstance().rookSessionStore.storeUserId("unknown-user")
        val error = manager.syncUserTimeZone().exceptionOrNull() as HttpRequestException
        assertEquals(404, error.code)
    }

    @Test
    fun licenceFallsBackToStoredExpiryOnlyWhileItIsValid() = runBlocking {
        manager.initRook()
        val authorizer = RookAuthorizer.rook.getInstance(ApplicationProvider.getApplicationContext())
        assertTrue(authorizer.getAuthorization(client).exceptionOrNull() is SDKNotAuthorizedException)
        val later = Instant.now().plusSeconds(3600)
        listOf(SyncScope.USERS, SyncScope.HEALTH_CONNECT, SyncScope.TRANSMISSION, SyncScope.STEPS)
            .forEach { authorizer.getStorage().saveSyncTimestamp(it, later) }
        assertEquals(later.toEpochMilli(), authorizer.getAuthorization(client).getOrThrow().users.toEpochMilli())
    }

    @Test
    fun errorBodiesInTheServerSchemaAreErrors() {
        assertTrue(decodeErrorBody("{\"_schema\": [\"User not found\"]}")!!.isError())
        assertTrue(!decodeErrorBody("{\"_schema\": []}")!!.isError())
    }
}
