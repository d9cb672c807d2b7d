package com.fenvilin.android.screens.event.search

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsTabTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The events come from the server's paging source; with no server answering, the list ends in its error or empty state.
    @Test
    fun theEventsTabShowsTheEventSearchWithItsFilterRowAndTheListsEndState() {
        compose.onNodeWithText("Events").performClick()
        val endState = hasText("Something went wrong") or hasText("No events found")
        repeat(100) {
            compose.waitForIdle()
            if (compose.onAllNodes(endState).fetchSemanticsNodes().isNotEmpty()) return@repeat
            Thread.sleep(100)
        }
        compose.onNodeWithText("Filters").assertExists()
        compose.onNodeWithText("All").assertExists()
        compose.onNode(endState).assertExists()
    }
}
