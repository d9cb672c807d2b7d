/*
 * Forwards each selected EventSearchFilters.EventType to the wrapped onTypeSelected callback
 * unchanged. It adds no filtering or mapping of its own.
 */
package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class EventTypeSelectLambda(
    private val onTypeSelected: (EventSearchFilters.EventType) -> Unit,
) : (EventSearchFilters.EventType) -> Unit {
    override fun invoke(eventType: EventSearchFilters.EventType) {
        onTypeSelected.invoke(eventType)
    }
}
