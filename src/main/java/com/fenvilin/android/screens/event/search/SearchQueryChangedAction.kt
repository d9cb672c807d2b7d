/*
 * Forwards the given query text on the event bus as a SearchQueryEvent; no view model state
 * changes here.
 */
package com.fenvilin.android.screens.event.search

import searchevents.SearchQueryEvent

internal class SearchQueryChangedAction(private val receiver: Any?) : (String) -> Unit {
    override fun invoke(p0: String) {
        with(receiver as EventSearchViewModel) {
            eventBus.send(SearchQueryEvent(p0))
        }
    }
}
