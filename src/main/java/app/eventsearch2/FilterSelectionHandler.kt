/*
 * Implements (Any?) -> Unit, so an instance can be passed wherever a plain selection callback is
 * expected.
 */
package app.eventsearch2

import com.fenvilin.android.networking.events.search.EventSearchFilters

// Handles a PDGA tournament (selectorKind 0) or play format selection; onMatched runs first for YES / TEAMS.
class FilterSelectionHandler(
    private val selectorKind: Int,
    private val onMatched: () -> Unit,
    private val onSelected: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        // Any selectorKind other than 0 means play format; a null or mismatched payload makes the
        // cast throw.
        when (selectorKind) {
            0 -> {
                val pdgaTournament = payload as EventSearchFilters.PdgaTournament
                if (pdgaTournament == EventSearchFilters.PdgaTournament.YES) {
                    onMatched()
                }
                // onSelected runs for every value, after onMatched when that fires.
                onSelected(pdgaTournament)
            }
            else -> {
                val playFormat = payload as EventSearchFilters.PlayFormat
                if (playFormat == EventSearchFilters.PlayFormat.TEAMS) {
                    onMatched()
                }
                onSelected(playFormat)
            }
        }
    }
}
