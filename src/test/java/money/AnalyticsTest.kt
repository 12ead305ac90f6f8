package money

import analytics.UsageAnalytics
import androidx.core.content.edit
import app.gallery.navigation.AppPrefs
import drawingtest.DrawingPageTest
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import standins.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val backend = BackendStandIn(0)
    private val context get() = RuntimeEnvironment.getApplication()
    private val usagePrefs get() = context.getSharedPreferences("usage_analytics_prefs", 0)

    @Before
    fun pointTheBackendSettingAtThisMachine() {
        AppPrefs.prefs.edit { clear() }
        usagePrefs.edit { clear(); putString("backend_url", backend.baseUrl()) }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun usageTimeIsSentOnceFiveMinutesHaveBuiltUp() {
        // An id from an earlier activation.
        usagePrefs.edit { putString("analytics_id", "id-1"); putLong("accumulated_time", 200L) }
        val analytics = UsageAnalytics(context)
        analytics.sessionStartMillis.set(System.currentTimeMillis() - 90_000L)
        runBlocking { analytics.periodicSync() }
        // 290 s: not sent yet, kept for later.
        assertEquals(0, backend.sessions.size)
        assertEquals(290L, analytics.accumulatedSeconds.get())

        analytics.sessionStartMillis.set(System.currentTimeMillis() - 15_000L)
        runBlocking { analytics.periodicSync() }
        assertEquals(1, backend.sessions.size)
        val sent = JSONObject(backend.sessions[0])
        assertEquals("id-1", sent.getString("analytics_id"))
        assertEquals(305, sent.getInt("session_duration"))
        assertEquals(0L, usagePrefs.getLong("accumulated_time", -1L))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDrawingPageCountsItsTimeAndSendsItToTheBackend() {
        // An id from an earlier activation, and five minutes counted before.
        usagePrefs.edit { putString("analytics_id", "id-1"); putLong("accumulated_time", 300L) }
        val page = DrawingPageTest.openPage("usage")
        // The page's usage job reports every 10 s while the page is in use; the sent time is cleared.
        for (i in 0 until 30) {
            if (usagePrefs.getLong("accumulated_time", -1L) == 0L) break
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            Thread.sleep(100)
        }
        assertEquals(1, backend.sessions.size)
        assertEquals("id-1", JSONObject(backend.sessions[0]).getString("analytics_id"))
        assertTrue(JSONObject(backend.sessions[0]).getInt("session_duration") >= 300)
        assertEquals(0L, usagePrefs.getLong("accumulated_time", -1L))
        // Leaving the page stops the count and keeps the time not sent yet; its screen time adds to the engagement time.
        page.pause()
        assertTrue(usagePrefs.getLong("accumulated_time", -1L) in 0L..5L)
        assertTrue(AppPrefs.prefs.getLong("cumulative_engagement_time", 0L) >= 10_000L)
        DrawingPageTest.closePage(page)
    }
}
