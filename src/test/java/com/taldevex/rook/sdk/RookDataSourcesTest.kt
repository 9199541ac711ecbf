/*
 * Robolectric tests of RookDataSources against a ServerStandIn. Before each test, setUp clears the
 * cached singletons, points rook.server.url at the server and runs initRook, then updateUserID for
 * user-1. The first test reads the six listed sources, their connection flags and their
 * authorization URLs, and revokes one source. The second opens DataSourcesActivity from the intent
 * that presentDataSourceView starts and waits for every card and thumbnail. It then opens an
 * authorization page, swaps the stored user to cause a server error, and retries after restoring
 * the user.
 */
package com.taldevex.rook.sdk

import android.os.Looper
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import com.taldevex.rook.sdk.domain.enums.DataSourceType
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import com.taldevex.rook.sdk.ui.datasources.DataSourcesActivity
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
import org.robolectric.annotation.Config
import pellenex.PelleNex
import pellenex.RookAuthorizer
import standin.ServerStandIn

// The data source jobs through RookDataSources as RookSyncModule calls them, against the server
// stand-in, after initRook (refused by the licence check, configuration kept) and updateUserID.
@RunWith(RobolectricTestRunner::class)
class RookDataSourcesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ServerStandIn()
    private val dataSources = RookDataSources(app)

    @Before
    fun setUp() = runBlocking {
        listOf(PelleNex::class.java, RookAuthorizer::class.java, RookSecretsDatabase::class.java,
            RookQueueDatabase::class.java, RookRegistryDatabase::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        System.setProperty("rook.server.url", server.start())
        val manager = RookConfigurationManager(app)
        manager.setConfiguration(RookConfiguration("0f3c6a52-7d1e-4b8a-9c2e-5a1b2c3d4e5f", "sample-secret-key-0001", RookEnvironment.SANDBOX))
        manager.initRook()
        manager.updateUserID("user-1")
        // setUp is an expression body using runBlocking, which returns its last expression; ending
        // with Unit keeps the method void, as JUnit requires.
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("rook.server.url")
    }

    @Test
    fun listsTheServersSourcesAndRevokesOne() = runBlocking {
        val listed = dataSources.getAvailableDataSources(null).getOrThrow()
        assertEquals(listOf("Withings", "Oura", "Polar", "Whoop", "Fitbit", "Garmin"), listed.map { it.name })
        // A source that is not connected carries an authorization URL naming the current user,
        // while the connected second source has none.
        assertTrue(listed[0].authorizationUrl!!.contains("authorize/withings?user_id=user-1"))
        assertTrue(listed[1].connected)
        assertNull(listed[1].authorizationUrl)

        assertTrue(dataSources.revokeDataSource(DataSourceType.OURA).isSuccess)
        // After revocation, the same source is listed again, now as not connected.
        assertFalse(dataSources.getAvailableDataSources(null).getOrThrow()[1].connected)
    }

    // A screen tall enough for all six cards to be laid out.
    @Test
    @Config(qualifiers = "h1000dp")
    fun screenListsSourcesOpensAuthorizationAndShowsErrors() {
        assertTrue(dataSources.presentDataSourceView(null).isSuccess)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DataSourcesActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // Position 5 is the sixth card; once it has a view holder, the whole list has been bound.
        idleUntil { binding.dataSourcesList.findViewHolderForAdapterPosition(5) != null }
        // Each card's thumbnail gets the image the server names for its source.
        idleUntil { (0..5).all { binding.dataSourcesList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.thumbnail)?.drawable != null } }

        binding.dataSourcesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the first card, which is not connected, shows the web view loaded with that
        // card's authorization URL.
        idleUntil { binding.dataSourcesWebView.visibility == View.VISIBLE }
        assertTrue(shadowOf(binding.dataSourcesWebView).lastLoadedUrl.contains("authorize/withings"))

        // A user the server does not know: it answers 404, the error view offers a retry.
        runBlocking { PelleNex.requireInstance().rookSessionStore.storeUserId("unknown-user") }
        // Going back from the web view makes the list load again; with the unknown user the load
        // fails and shows the error view, whose message starts with the status code.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { binding.dataSourcesError.visibility == View.VISIBLE }
        assertTrue(binding.dataSourcesErrorMessage.text.startsWith("404"))
        assertEquals(View.GONE, binding.dataSourcesWebView.visibility)

        runBlocking { PelleNex.requireInstance().rookSessionStore.storeUserId("user-1") }
        binding.dataSourcesErrorRetry.performClick()
        // With the user restored, retry hides the error view and shows the list again.
        idleUntil { binding.dataSourcesError.visibility == View.GONE && binding.dataSourcesList.visibility == View.VISIBLE }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to ten seconds, idling the main looper between checks so that work posted
        // from other threads can land; the check throws once the time has run out.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
