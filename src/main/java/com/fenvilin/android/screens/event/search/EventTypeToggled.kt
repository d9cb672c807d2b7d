/*
 * Passes one event type and the eventTypes filter to util's toggle, then restarts the search.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.EventType
import kotlin.jvm.internal.FunctionReferenceImpl
import util.toggle

internal class EventTypeToggled(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<EventType, Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(eventType: EventType) {
        val viewModel = super.receiver as EventSearchViewModel
        toggle(viewModel.filterState.eventTypes, eventType)
        // resetPage sits between the filter change and updateSearch, an order that each toggle
        // handler here keeps.
        viewModel.resetPage()
        viewModel.updateSearch()
    }
}
