/*
 * Drives MainActivity's navigation bar through its tab nodes and reads the NavController to see
 * which destination is on show. One test walks through several steps in order. It selects Home,
 * opens the FAQ inside the Home graph, switches to Courses and back to find the FAQ kept,
 * reselects Home to return to its start, and then sets a badge count on the view model.
 */
package com.fenvilin.android.activities.main

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainNavigationBarTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Matching Role.Tab as well as the text excludes other nodes with the same label, such as a
     * screen title.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    private fun tap(label: String) {
        tab(label).performClick()
        compose.waitForIdle()
    }

    /**
     * hasRoute compares the current destination with the given route class.
     */
    private fun showing(route: kotlin.reflect.KClass<*>) = compose.activity.navController.currentDestination!!.hasRoute(route)

    @Test
    fun theTabOfTheScreenOnShowIsSelectedAnotherTabKeepsItsScreenAndReselectingReturnsToTheStart() {
        tap("Home")
        tab("Home").assertIsSelected()
        for (other in listOf("Courses", "Events", "More", "You")) tab(other).assertIsNotSelected()

        // A screen opened inside the tab's graph keeps the tab selected.
        compose.runOnUiThread { compose.activity.onFaqClicked() }
        // Lets the navigation started on the UI thread settle before the destination is read.
        compose.waitForIdle()
        assertTrue(showing(ComposeScreens.WebView::class))
        tab("Home").assertIsSelected()

        // Another tab opens its own graph; coming back shows the screen the tab was left on.
        tap("Courses")
        tab("Courses").assertIsSelected()
        tab("Home").assertIsNotSelected()
        tap("Home")
        // The Home tab's back stack was kept while Courses was on show, so returning shows the FAQ
        // web view again.
        assertTrue(showing(ComposeScreens.WebView::class))

        // Tapping the tab on show returns to its start.
        tap("Home")
        // A second tap on the tab that is already selected pops back to the graph's start, the
        // Home screen.
        assertTrue(showing(ComposeScreens.Home::class))

        // The view model's badge count shows on the More tab.
        compose.runOnUiThread { compose.activity.viewModel.run { badgeCount = 37; updateMainState() } }
        compose.waitForIdle()
        // The tab merges its children's semantics, so the badge's own text node is only found in
        // the unmerged tree.
        compose.onNodeWithText("37", useUnmergedTree = true).assertExists()
    }
}
