package com.fenvilin.android.screens.event.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseObject
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsTabTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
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

    // The autocomplete under the search field (EventSearchViewModel.autocomplete) against the REST stand-in: the events and
    // the course whose names hold the typed words; for words that no name holds, the search's empty answer.
    @Test
    fun typingInTheSearchListsTheMatchingEventsAndCourseAndNoEventsForAnUnknownWord() {
        val run = UUID.randomUUID().toString().take(8)
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        ParseObject("Course").apply { put("courseId", courseId); put("name", "Tour $run Park"); put("shortId", "c$courseId"); put("landType", listOf("other")); put("locationText", "Lakeside, MN"); save() }
        listOf("Tour $run Open", "Tour $run Doubles").forEach { name ->
            ParseObject("Event").apply { put("name", name); put("courseId", courseId); put("startDate", Date()); save() }
        }
        compose.onNodeWithText("Events").performClick()
        compose.waitForText("Anywhere")
        compose.onNode(hasSetTextAction()).performTextInput("Tour $run")
        compose.waitForText("Tour $run Open")
        compose.waitForText("Tour $run Doubles")
        compose.waitForText("Tour $run Park")
        assertEquals(0, compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().size)

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Nowhere $run")
        // The autocomplete page (its "Show results") with the empty answer, not the list's.
        compose.waitUntil(30_000) { listOf("No events found", "Show results").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
        assertEquals(0, compose.onAllNodes(hasText("Tour $run Open")).fetchSemanticsNodes().size)
    }
}
