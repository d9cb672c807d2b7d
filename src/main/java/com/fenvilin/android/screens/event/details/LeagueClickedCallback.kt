/*
 * Opens the league of the current event by calling onLeagueClicked with its id. The coroutine is
 * launched on viewModelScope's default dispatcher rather than IO. With no listing, league or id,
 * nothing happens.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LeagueClickedCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit
{
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.eventListing?.league?.id?.let { leagueId ->
            viewModel.viewModelScope.launch { viewModel.onLeagueClicked(leagueId) }
        }
    }
}
