/*
 * Routes each LeagueAction to its handler: league home, sharing, the report sheet or editing the
 * registration.
 */
package com.fenvilin.android.screens.event.details

import actions.LeagueAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.events.report.ReportEventBottomSheetArgs
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LeagueActionCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (LeagueAction) -> Unit {
    override fun invoke(p1: LeagueAction) {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.apply {
            // isCheckedIn is reset for every action before branching, but only the Report branch
            // republishes UI state here.
            isCheckedIn = false
            when (p1) {
                LeagueAction.Home -> {
                    // Home needs a league id, and without one nothing launches. The coroutine uses
                    // viewModelScope's default dispatcher, not the IO one.
                    eventListing?.league?.id?.let { leagueId ->
                        viewModelScope.launch { onLeagueHomeClicked(leagueId) }
                    }
                }

                LeagueAction.Share -> shareEvent()
                // Report needs the event id. The args stored in reportEventArgs are cleared again
                // by ClearReportEventArgsCallback.
                LeagueAction.Report -> eventListing?.id?.let { eventId ->
                    reportEventArgs = ReportEventBottomSheetArgs(eventId)
                    updateUiState()
                }
                LeagueAction.Registration -> onEditRegistrationClicked()
            }
        }
    }
}
