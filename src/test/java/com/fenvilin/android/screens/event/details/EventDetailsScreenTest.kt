package com.fenvilin.android.screens.event.details

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import org.junit.Assert.assertTrue
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDetailsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun anEventOpenedFromTheEventsTabShowsItsDetailsScreen() {
        compose.onNodeWithText("Events").performClick()
        compose.waitForIdle()
        // What tapping an event in the search does: the route the Events graph now registers.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Event.Details("e1")) }

        // The stand-in knows no event e1: the view model's failed load shows the error screen.
        for (i in 1..100) { compose.waitForIdle(); if (compose.onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.Details::class))
        compose.onNodeWithText("Something went wrong").assertExists()
    }
}
