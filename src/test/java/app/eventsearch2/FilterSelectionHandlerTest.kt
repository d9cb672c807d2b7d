/*
 * Calls FilterSelectionHandler as a function with values of two filter kinds and records the order
 * of its two callbacks in calls.
 */
package app.eventsearch2

import com.fenvilin.android.networking.events.search.EventSearchFilters
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterSelectionHandlerTest {

    @Test
    fun yesAndTeamsRunTheMatchedActionBeforeTheSelectionOtherValuesOnlySelect() {
        val calls = mutableListOf<String>()
        // Each handler gets its own first argument and filter kind; only YES and TEAMS fire the
        // matched callback, and always before the selection callback.
        val pdga = FilterSelectionHandler(0, { calls += "matched" }, { calls += "selected $it" })
        pdga(EventSearchFilters.PdgaTournament.YES)
        pdga(EventSearchFilters.PdgaTournament.ANY)
        val format = FilterSelectionHandler(1, { calls += "matched" }, { calls += "selected $it" })
        format(EventSearchFilters.PlayFormat.TEAMS)
        format(EventSearchFilters.PlayFormat.ANY)
        assertEquals(
            listOf("matched", "selected YES", "selected ANY", "matched", "selected TEAMS", "selected ANY"),
            calls
        )
    }
}
