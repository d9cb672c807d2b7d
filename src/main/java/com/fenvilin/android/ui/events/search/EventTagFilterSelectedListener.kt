package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.EventTag

/**
 * Function object that passes each selected event tag straight to the wrapped onTagSelected
 * callback.
 */
class EventTagFilterSelectedListener(
    private val onTagSelected: (EventTag) -> Unit
) : (EventTag) -> Unit {
    override fun invoke(eventTag: EventTag) {
        onTagSelected(eventTag)
    }
}
