/*
 * Passes one day and the days filter to util's toggle, then restarts the search from the reset
 * page.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.Days
import kotlin.jvm.internal.FunctionReferenceImpl
import util.toggle

internal class DaysToggled(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<Days, Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(day: Days) {
        val viewModel = super.receiver as EventSearchViewModel
        toggle(viewModel.filterState.days, day)
        // resetPage comes before updateSearch so the new search uses the reset page.
        viewModel.resetPage()
        viewModel.updateSearch()
    }
}
