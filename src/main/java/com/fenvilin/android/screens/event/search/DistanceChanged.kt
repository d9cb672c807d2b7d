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
     * Unlike the other filter changes, this calls updateSearch without resetPage, so the current
     * page is kept.
     */
    override fun invoke(distance: Distance) {
        val viewModel = super.receiver as EventSearchViewModel
        viewModel.filterState.distance = distance
        viewModel.updateSearch()
    }
}
