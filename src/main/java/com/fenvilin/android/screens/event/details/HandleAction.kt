/*
 * Handles menu effects: collapses the menu, then opens details, shows the dialog, refreshes, or
 * opens the league home; other effects are ignored.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import eventdialogs.EventDetailsDialogState
import eventmenu.EventDetailsEffect
import eventmenu.LeagueHomeEffect
import eventmenu.OpenDetailsEffect
import eventmenu.RefreshEffect
import eventmenu.ShowDialogEffect
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (EventDetailsEffect) -> Unit {
    override fun invoke(p1: EventDetailsEffect): Unit = (receiver as EventDetailsViewModel).run {
        // Collapsed for every effect, but only the dialog branch calls updateState here.
        isMenuExpanded = false

        when (p1) {
            OpenDetailsEffect -> openDetails()
            // Needs an event id; without one no dialog opens.
            ShowDialogEffect -> event?.id?.let {
                dialogState = EventDetailsDialogState(it)
                updateState()
            }

            RefreshEffect -> refresh()
            LeagueHomeEffect -> event?.league?.id?.let {
                // Launched on viewModelScope's default dispatcher, unlike the IO launches
                // elsewhere; skipped when the event has no league id.
                viewModelScope.launch {
                    openLeagueHome(it)
                }
            }

            else -> {}
        }
    }
}
