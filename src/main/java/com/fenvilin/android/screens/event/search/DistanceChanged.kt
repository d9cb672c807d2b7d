package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DistanceChanged(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<Distance, Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * Like the other filter changes, this resets the page before updateSearch, so the new search
     * starts from the reset page.
     */
    override fun invoke(distance: Distance) {
        val viewModel = super.receiver as EventSearchViewModel
        viewModel.filterState.distance = distance
        viewModel.resetPage()
        viewModel.updateSearch()
    }
}
