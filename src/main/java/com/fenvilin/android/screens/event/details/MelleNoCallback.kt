/*
 * Chooses between two routes for this action. If the user is an admin or the event requires
 * check-in, it navigates to the MelleNo screen. Otherwise it runs onPlayersClicked on the IO
 * dispatcher.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.navigation.ComposeScreens
import app.events.models.EventCheckInSettings
import com.fenvilin.android.networking.api.events.models.EventType
import app.eventdetails2.ToMelleNo
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MelleNoCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        // Both flags compare against true, so a missing listing, schedule or check-in setting
        // counts as false.
        val isCheckInRequired = viewModel.eventListing?.checkIn?.isRequired == true
        val isAdmin = viewModel.eventSchedule?.eventAdminActions?.isAdmin == true
        // A non-admin on an event without required check-in gets false here and takes the
        // onPlayersClicked branch.
        val doesNavigateMelleNo = isAdmin || isCheckInRequired
        // In the navigation arguments, the league flag is true only for EventType.LEAGUE. The last
        // flag is true for any registration requirement other than REQUIRE_REGISTRATION, including
        // when the listing or its check-in is null.
        when {
            // This branch also needs a listing; without one nothing happens.
            !doesNavigateMelleNo -> viewModel.eventListing?.let { eventListing ->
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onPlayersClicked(eventListing) }
            }
            else -> viewModel.scorecardChannel.send(
                ToMelleNo(
                    ComposeScreens.Event.MelleNo(
                        viewModel.navArgs.eventListingId,
                        null,
                        null,
                        viewModel.eventListing?.type == EventType.LEAGUE,
                        viewModel.eventListing?.checkIn?.registrationRequirement !=
                            EventCheckInSettings.RegistrationRequirement.REQUIRE_REGISTRATION
                    )
                )
            )
        }
    }
}
