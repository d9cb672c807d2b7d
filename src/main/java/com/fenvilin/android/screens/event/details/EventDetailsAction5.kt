/*
 * Handles a tap on the event's league. When the loaded event has a league id, it launches a
 * coroutine in viewModelScope that receives the view model and that id.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction5(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    fun onLeagueClicked() {
        val viewModel = receiver as EventDetailsViewModel
        val leagueId = viewModel.event?.league?.id
        // If there is no event, no league or no id, the tap does nothing and no coroutine starts.
        if (leagueId != null) {
            // No dispatcher is given, so the block starts in the scope's default context. The
            // players handler, by contrast, uses the IO dispatcher.
            viewModel.viewModelScope.launch(
                block = `EventDetailsViewModel$onLeagueClicked$1$1`(viewModel, leagueId, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun invoke(): Any {
        onLeagueClicked()
        return Unit
    }
}
