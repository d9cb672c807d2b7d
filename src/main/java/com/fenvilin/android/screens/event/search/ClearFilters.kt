/*
 * Clears the bound view model's filter collections and puts its single-choice filters back to ANY,
 * then restarts the search.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.Duration
import com.fenvilin.android.networking.events.search.EventSearchFilters.PdgaTournament
import com.fenvilin.android.networking.events.search.EventSearchFilters.PlayFormat
import com.fenvilin.android.networking.events.search.EventSearchFilters.Registration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearFilters(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * Distance is not touched here, so a chosen distance survives clearing; only the fields set
     * below change.
     */
    override fun invoke() {
        val viewModel = super.receiver as EventSearchViewModel
        val filterState = viewModel.filterState
        filterState.eventTypes.clear()
        filterState.eventTags.clear()
        filterState.duration = Duration.ANY
        filterState.days.clear()
        filterState.registration = Registration.ANY
        filterState.playFormat = PlayFormat.ANY
        filterState.extraFilters.clear()
        filterState.pdgaTournament = PdgaTournament.ANY
        filterState.pdgaFilters.clear()
        // resetPage runs before updateSearch so the refreshed search begins from the reset page
        // rather than from the one the old filters had reached.
        viewModel.resetPage()
        viewModel.updateSearch()
    }
}
