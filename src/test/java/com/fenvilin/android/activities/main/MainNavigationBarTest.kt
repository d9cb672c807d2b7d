package com.fenvilin.android.activities.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation3.CoursesDestination
import app.navigation3.EventsDestination
import app.navigation3.HomeDestination
import app.navigation3.MainNavigationBarState
import app.navigation3.MoreDestination
import app.navigation3.ProfileDestination
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.MainActivityGraphs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screen.ScreenSize

@RunWith(RobolectricTestRunner::class)
class MainNavigationBarTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theBarShowsTheFiveTabsAndTellsAReselectedTabFromANewOne() {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ComposeNavigator())
        val graph = NavGraphBuilder(provider, MainActivityGraphs.HomeGraph, null, emptyMap()).apply {
            navigation<MainActivityGraphs.HomeGraph>(startDestination = ComposeScreens.Home) {
                composable<ComposeScreens.Home> {}
            }
        }.build()
        val homeScreen = (graph.findNode(MainActivityGraphs.HomeGraph::class) as NavGraph).findNode(ComposeScreens.Home::class)
        val reselected = mutableListOf<Any>()
        val selected = mutableListOf<Any>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MainNavigationBar(MainNavigationBarState(homeScreen, 2, null), ScreenSize(isCompact = true),
                { reselected += it }, { selected += it }, Modifier)
        }
        for (tab in listOf("Home", "Courses", "Events", "More", "You")) {
            compose.onNodeWithText(tab).performClick()
        }
        // Only the More tab carries a badge.
        compose.onNodeWithText("2", useUnmergedTree = true).assertExists()
        // The screen on show lies in the Home graph, so Home is a reselection and the others are new tabs.
        assertEquals(listOf<Any>(HomeDestination.HOME), reselected)
        assertEquals(listOf<Any>(CoursesDestination.COURSES, EventsDestination.EVENTS, MoreDestination.MORE, ProfileDestination.PROFILE), selected)
    }
}
