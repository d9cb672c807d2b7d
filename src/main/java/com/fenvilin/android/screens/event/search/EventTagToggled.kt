/*
 * Passes one tag and the eventTags filter to util's toggle, then restarts the search.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.EventTag
import kotlin.jvm.internal.FunctionReferenceImpl
import util.toggle

internal class EventTagToggled(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<EventTag, Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(eventTag: EventTag) {
        val viewModel = super.receiver as EventSearchViewModel
        toggle(viewModel.filterState.eventTags, eventTag)
        // The page reset follows the tag change and comes before updateSearch, so the refreshed
        // search starts from the reset page.
        viewModel.resetPage()
        viewModel.updateSearch()
    }
}
