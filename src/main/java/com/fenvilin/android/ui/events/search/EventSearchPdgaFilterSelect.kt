/*
 * Tournament selection handler that adds a YES-only side call before passing every choice on.
 */
package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.PdgaTournament

class EventSearchPdgaFilterSelect(
    private val onYesSelected: () -> Unit,
    private val onSelected: (PdgaTournament) -> Unit
) : (PdgaTournament) -> Unit {
    override fun invoke(tournament: PdgaTournament) {
        // For YES, onYesSelected runs first, and onSelected then still receives YES like any other
        // value.
        if (tournament == PdgaTournament.YES) {
            onYesSelected()
        }
        onSelected(tournament)
    }
}
