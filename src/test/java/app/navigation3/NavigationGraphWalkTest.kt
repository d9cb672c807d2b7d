/*
 * Checks MainActivity's navigation graph against the routes its screens emit. First, each class in
 * emittedElsewhere must be registered somewhere in the graph. Then, for each emitted triple, the
 * test selects the tab by its bar label, checks the route sits in that tab's graph, navigates to
 * it, confirms it opened under the tab, and presses back to see the tab's earlier destination
 * return. It ends by checking the root-level activity routes and Home's community round.
 */
package app.navigation3

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import com.fenvilin.android.navigation.MainActivityGraphs.MoreGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationGraphWalkTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Each nested graph is listed, then its contents, depth first, so hasRoute can match either a
     * graph or a screen; the root graph is not in the list.
     */
    private fun NavGraph.walk(): List<NavDestination> = flatMap { if (it is NavGraph) listOf(it) + it.walk() else listOf(it) }

    // The routes that the navigation code in the build emits, by the tab (its bar label and graph) whose screens
    // emit them: the FAQ link (MainActivity.onFaqClicked) from every tab that has it, a course of the course list
    // (OpenCourseDetails), an event of the event search, Home's notifications bell (handleNavEvent), the menu of
    // Home's round recap (WeltaZoStatsCallback).
    private val emitted = listOf(
        Triple("Home", HomeGraph, ComposeScreens.WebView("https://help.example/support-home", "FAQ")),
        Triple("Home", HomeGraph, ComposeScreens.Community.Notifications),
        Triple("Home", HomeGraph, ComposeScreens.StatsDefinitions),
        Triple("Courses", CourseGraph, ComposeScreens.Course.Details(3)),
        Triple("Courses", CourseGraph, ComposeScreens.WebView("https://help.example/support-home", "FAQ")),
        Triple("Events", EventGraph, ComposeScreens.Event.Details("e1")),
        Triple("Events", EventGraph, ComposeScreens.WebView("https://help.example/support-home", "FAQ")),
        Triple("More", MoreGraph, ComposeScreens.WebView("https://help.example/support-home", "FAQ")),
    )

    // The other routes that the screens of MainActivity's graph emit (their view models, handlers and callbacks):
    // each one is registered somewhere in that graph, as navigate() looks a route up in the whole graph.
    private val emittedElsewhere = listOf(
        ComposeActivities.RenteFen::class, ComposeActivities.ScorecardSetup::class, ComposeScreens.About::class,
        ComposeScreens.Community.Connections::class, ComposeScreens.Community.NicedBy::class,
        ComposeScreens.Community.OtherConnections::class, ComposeScreens.Community.Profile::class,
        ComposeScreens.Community.ScorecardMap::class, ComposeScreens.Course.Badges::class, ComposeScreens.Course.Events::class,
        ComposeScreens.Course.LayoutMap::class, ComposeScreens.Course.ProximityMap::class, ComposeScreens.Course.Reviews::class,
        ComposeScreens.Disc.Details::class, ComposeScreens.Disc.Edit::class, ComposeScreens.Disc.Throws.Details::class,
        ComposeScreens.Event.MelleNo::class, ComposeScreens.Garmin::class, ComposeScreens.GenericPhotoGallery::class,
        ComposeScreens.Leaderboard.Layout::class, ComposeScreens.Leaderboard.LongestThrows::class,
        ComposeScreens.Leaderboard.Records::class, ComposeScreens.PhotoGallery::class, ComposeScreens.PhotoUpload::class,
        ComposeScreens.Player.Create::class, ComposeScreens.Player.List::class, ComposeScreens.Player.View::class,
        ComposeScreens.ProFeatures.Ratings::class, ComposeScreens.Profile.Edit::class, ComposeScreens.Profile.Main::class,
        ComposeScreens.Rules::class, ComposeScreens.Scorecard.DateTime::class, ComposeScreens.Scorecard.Notes::class,
        ComposeScreens.Scorecard.Personalization::class, ComposeScreens.Scorecard.Recap::class, ComposeScreens.Settings::class,
        ComposeScreens.Store.Details::class, ComposeScreens.Store.Reviews::class, ComposeScreens.Streak::class,
        ComposeScreens.TellaRixSettings::class, ComposeScreens.Upgrade::class,
    )

    @Test
    fun eachRouteTheTabsScreensOpenIsRegisteredInTheTabsGraphAndBackReturnsToTheTab() {
        val registered = compose.activity.navController.graph.walk()
        // Routes are matched by class only, so the arguments a route carries play no part in this
        // check.
        for (route in emittedElsewhere) assertTrue("$route is registered", registered.any { it.hasRoute(route) })

        val navController = compose.activity.navController
        for ((label, tab, route) in emitted) {
            // The tab is matched by its label together with the Tab role, so another node showing
            // the same text is not clicked.
            compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
            compose.waitForIdle()
            // single fails if the tab's graph is missing or appears more than once.
            val tabGraph = navController.graph.walk().filterIsInstance<NavGraph>().single { it.hasRoute(tab::class) }
            // A NavGraph iterates over its direct children only, so the route must sit directly in
            // the tab's graph and not in a graph nested inside it.
            assertTrue("$route is registered in $tab", tabGraph.any { it.hasRoute(route::class) })
            // The start is captured after the tab switch, so back must return to that tab's
            // current screen.
            val start = navController.currentDestination!!

            // navigate runs on the main thread, and the route object is passed as is, so its
            // arguments travel with it.
            compose.runOnUiThread { navController.navigate(route) }
            compose.waitForIdle()
            assertTrue("$route opened", navController.currentDestination!!.hasRoute(route::class))
            // The FAQ WebView route is registered under more than one tab, so the parent check
            // shows that navigate resolved it within the current tab's graph.
            assertTrue("$route opened in $tab", navController.currentDestination!!.parent!!.hasRoute(tab::class))

            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            // The same id shows that back popped only the opened entry and left the tab where it
            // was.
            assertEquals("back from $route", start.id, navController.currentDestination!!.id)
        }
        // Home's active rounds open the scorecard activity, and the handlers' account prompts the intro, registered at
        // the graph's root; Home's community rounds (handleNavEvent) open in Home's graph.
        assertTrue(navController.graph.any { it.hasRoute(ComposeActivities.Scorecard::class) })
        assertTrue(navController.graph.any { it.hasRoute(ComposeActivities.Intro::class) })
        // HomeGraph is found by walking, so it may sit at any depth, but WeltaZo must be one of
        // its direct children.
        assertTrue(navController.graph.walk().single { it.hasRoute(HomeGraph::class) }.let { home -> (home as NavGraph).any { it.hasRoute(ComposeScreens.Community.WeltaZo::class) } })
    }
}
