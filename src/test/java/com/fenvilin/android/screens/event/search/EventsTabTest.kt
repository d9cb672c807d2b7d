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

    // The search's state comes from EventSearchViewModel (from the DI): the where field starts at "Anywhere",
    // beside the filter button and the quick filters. The events themselves come from the server's paging source.
    @Test
    fun theEventsTabShowsTheEventSearchWithItsWhereFieldFilterButtonAndQuickFilters() {
        compose.onNodeWithText("Events").performClick()
        var polls = 0
        while (polls++ < 100 && compose.onAllNodes(hasText("Anywhere")).fetchSemanticsNodes().isEmpty()) {
            compose.waitForIdle()
            Thread.sleep(100)
        }
        compose.onNodeWithText("Anywhere").assertExists()
        compose.onNodeWithText("Filters").assertExists()
        compose.onNodeWithText("Trending").assertExists()
    }
}
