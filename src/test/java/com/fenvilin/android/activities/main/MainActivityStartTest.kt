/*
 * Starts MainActivity under Robolectric and checks two things. It runs inside the app's
 * FenviLinApplication and draws the five navigation-bar labels, and its nav graph contains each
 * tab's graph. The graph's start destination is one of those tab graphs, and it is the destination
 * shown first.
 */
package com.fenvilin.android.activities.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import com.fenvilin.android.navigation.MainActivityGraphs
import navigation.serializers.ProfileGraph
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.application.FenviLinApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainActivityStartsThroughTheApplicationAndShowsTheNavigationBar() {
        // Confirms that Robolectric created the application class declared for the app, not a
        // plain Application.
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is FenviLinApplication)
        for (tab in listOf("Home", "Courses", "Events", "More", "You")) {
            compose.onNodeWithText(tab).assertExists()
        }
    }

    @Test
    fun theGraphHasTheBarsFiveTabsAndOpensAtItsStartDestination() {
        // Lets composition set up the NavHost's graph before navController is read.
        compose.waitForIdle()
        val navController = compose.activity.navController
        val graph = navController.graph
        val tabs = listOf(MainActivityGraphs.HomeGraph::class, MainActivityGraphs.CourseGraph::class,
            MainActivityGraphs.EventGraph::class, MainActivityGraphs.MoreGraph::class, ProfileGraph::class)
        for (tab in tabs) {
            // firstOrNull walks the graph's direct child nodes, and each tab's class name is used
            // as the failure message.
            assertNotNull(tab.simpleName, graph.firstOrNull { it.hasRoute(tab) })
        }
        // The start destination is one of the tabs' graphs, and it is what the NavHost shows first.
        val start = graph.findNode(graph.startDestinationId)!!
        assertTrue(tabs.any { start.hasRoute(it) })
        // hierarchy yields the current destination and each of its parents, so this passes when
        // the screen on show is nested inside the start graph.
        assertTrue(navController.currentDestination!!.hierarchy.any { it.id == start.id })
    }
}
