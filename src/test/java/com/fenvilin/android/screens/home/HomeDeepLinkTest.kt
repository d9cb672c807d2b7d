/*
 * Checks how MainActivity handles the app's own links. withMainActivity asserts that the package
 * manager resolves a browsable VIEW of the link only to AppLinkForwardingActivity, then builds
 * that activity with the link and an optional web-view extra. It then launches MainActivity from
 * the intent the forwarder started and passes it to the check. nextStartedActivity and loadedUrl
 * poll with waitUntil and idle the main looper each time, since Robolectric runs queued
 * main-thread work only when idled.
 */
package com.fenvilin.android.screens.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.applinks.AppLinkForwardingActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.community.CommunityStandIn
import com.parse.ParseUser
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own links open Home (MainActivity's NavHost hands Home the link), whose handleHomeDeepLink acts on the link's path. */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinkTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    /**
     * The empty rule launches no activity. Tests start MainActivity through ActivityScenario and
     * use this rule only to wait.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLatestRoundLinkOpensTheLatestStoredRoundsScorecard() {
        // Reaches the app's Room database through the component generated for the application.
        val db = (FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
        val day = 24 * 3600_000L
        // Inserts two finished scorecards, three days and one day old. The id returned for the
        // newer one is the scorecard the link must open.
        val latest = runBlocking {
            db.scorecardDao().insert(Scorecard(startDate = Date(System.currentTimeMillis() - 3 * day), isFinished = true, mapThisRound = false))
            db.scorecardDao().insert(Scorecard(startDate = Date(System.currentTimeMillis() - day), isFinished = true, mapThisRound = false)).toInt()
        }
        withMainActivity("https://app.example/latest-round") { activity ->
            val started = nextStartedActivity(activity)
            assertEquals(ScorecardActivity::class.java.name, started.component?.className)
            // The expected route carries the newer scorecard's id, null and true.
            assertEquals(ComposeActivities.Scorecard(latest, null, true), SavedStateHandle.createHandle(null, started.extras).toRoute<ComposeActivities.Scorecard>())
        }
    }

    @Test
    fun theLaunchWebViewLinkOpensTheSitesPageInTheWebView() {
        withMainActivity("https://app.example/launch-web-view?path=account/community") { activity ->
            val url = loadedUrl(activity)
            // The path parameter is appended to the site's base address, which must be at the
            // start of the loaded URL.
            assertTrue(url, url.startsWith("https://localhost:8080/account/community"))
        }
    }

    // A link of the app's host whose path Home doesn't handle (a store's shared link) leaves Home as it is.
    @Test
    fun aLinkWithAPathHomeDoesNotHandleKeepsHome() {
        // A store link: the test first waits until Home is the top destination.
        withMainActivity("https://app.example/applink/store/5") { activity ->
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.navController.currentBackStackEntry?.destination?.hasRoute<ComposeScreens.Home>() == true }
            // About 20 more idle rounds, at least a second, let any delayed handling of the link
            // run before the checks.
            repeat(20) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            assertTrue(activity.navController.currentBackStackEntry!!.destination.hasRoute<ComposeScreens.Home>())
            // No activity was started because of the link.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    // Signed in, the web-view extra hands the session token to the app's own site alone.
    @Test
    fun theWebViewExtraGivesTheSessionTokenToTheAppsOwnSiteAlone() {
        // Signs in a user, so a session token exists.
        CommunityStandIn.logIn(CommunityStandIn.signUp("Web Viewer"))
        try {
            val token = ParseUser.getCurrentUser().sessionToken
            // Read from these cases, the extra is a host and path joined by "_". Only the
            // localhost:8080 site gets the token as the s parameter; other.example loads without
            // it.
            withMainActivity("https://app.example/applink/store/5", "other.example_news") { assertEquals("https://other.example/news", loadedUrl(it)) }
            withMainActivity("https://app.example/applink/store/5", "localhost:8080_account") { assertEquals("https://localhost:8080/account?s=$token", loadedUrl(it)) }
        } finally {
            // Logs out even when an assertion fails, so no session carries into later tests.
            ParseUser.logOut()
        }
    }

    /** Starts MainActivity as Android does with the link: the manifest gives it to the forwarding activity, which hands it on. */
    private fun withMainActivity(link: String, webViewExtra: String? = null, check: (MainActivity) -> Unit) {
        val uri = Uri.parse(link)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Queries as a browser would, with VIEW plus CATEGORY_BROWSABLE. single() fails unless
        // exactly one activity handles the link.
        val handler = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals(AppLinkForwardingActivity::class.java.name, handler.single().activityInfo.name)
        // The extra travels inside the NavController deep-link extras bundle. setup() runs the
        // forwarder through its lifecycle, and so it starts MainActivity.
        val forwarder = Robolectric.buildActivity(AppLinkForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, uri).putExtra(NavController.KEY_DEEP_LINK_EXTRAS, bundleOf("IS_WEBVIEW_DEEPLINK" to webViewExtra))).setup().get()
        // use closes the scenario after the check, so each call leaves no activity running.
        ActivityScenario.launch<MainActivity>(shadowOf(forwarder).nextStartedActivity).use { scenario ->
            var activity: MainActivity? = null
            // onActivity runs its block before returning, so activity is set by the time check
            // runs.
            scenario.onActivity { activity = it }
            check(activity!!)
        }
    }

    private fun nextStartedActivity(from: MainActivity): Intent {
        var started: Intent? = null
        // Each poll idles the main looper, then takes the next intent started from the activity,
        // until one appears or 30 s pass.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(from).nextStartedActivity; started != null }
        return started!!
    }

    /** The address that the web view screen, once open, has loaded. */
    private fun loadedUrl(activity: MainActivity): String {
        // First waits for the WebView route, then for a WebView in the window whose shadow records
        // a last loaded URL.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.navController.currentBackStackEntry?.destination?.hasRoute<ComposeScreens.WebView>() == true }
        var url: String? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); url = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }; url != null }
        return url!!
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if there
     * is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
