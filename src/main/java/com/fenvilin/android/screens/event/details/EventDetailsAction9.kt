/*
 * Routes a tap on the players entry. isCheckInEnabled and isAdmin treat a missing event, missing
 * settings or missing admin info as false. The list path starts a coroutine on the IO dispatcher
 * that receives the loaded event. The check-in path builds navigation arguments from the event,
 * which may be null at that point.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.navigation.Screens.Event.MelleNo.Args
import app.events.models.EventCheckInSettings.RegistrationRequirement
import com.fenvilin.android.networking.api.events.models.EventType
import destinations.PlayerCheckInScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction9(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    fun onPlayersClicked() {
        val viewModel = receiver as EventDetailsViewModel
        val event = viewModel.event
        val isCheckInEnabled = event?.checkInSettings?.isEnabled == true
        val isAdmin = viewModel.viewerInfo?.adminInfo?.isAdmin == true
        // Admins and events with check-in enabled go to player check-in; everyone else sees the player list.
        if (!isAdmin && !isCheckInEnabled) {
            // A null event on this path means the tap does nothing.
            if (event != null) {
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = `EventDetailsViewModel$onPlayersClicked$1$1`(viewModel, event, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            // The early return keeps non-admin viewers of events without check-in from reaching
            // the check-in navigation below.
            return
        }
        // This line can run with a null event only when the viewer is an admin. In that case
        // isLeague is false.
        val isLeague = event?.type == EventType.LEAGUE
        // Only REQUIRE_REGISTRATION gives false. Any other requirement, or a missing one, gives
        // true.
        val isRegistrationOptional =
            event?.checkInSettings?.registrationRequirement != RegistrationRequirement.REQUIRE_REGISTRATION
        // The id comes from viewModel.eventId and not from the event object, and the second and
        // third arguments are passed as null.
        val args = Args(viewModel.eventId, null, null, isLeague, isRegistrationOptional)
        viewModel.navigation.navigate(PlayerCheckInScreen(args))
    }

    override fun invoke(): Any {
        onPlayersClicked()
        return Unit
    }
}
