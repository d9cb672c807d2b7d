/*
 * Sets the duration filter on the bound view model and reruns the search from the reset page.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.Duration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DurationChanged(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<Duration, Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(duration: Duration) {
        val viewModel = super.receiver as EventSearchViewModel
        viewModel.filterState.duration = duration
        // The page is reset before updateSearch, as the other filter handlers do, so results start
        // from the reset page.
        viewModel.resetPage()
        viewModel.updateSearch()
    }
}
