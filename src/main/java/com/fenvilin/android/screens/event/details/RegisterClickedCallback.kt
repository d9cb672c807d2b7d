/*
 * Registers for the event. It logs a RegisterForEventClicked analytics event with the event type
 * and tracking name, then runs onRegisterClicked with the listing on the IO dispatcher.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tracking.MixpanelKeyValuePair
import tracking.MixpanelProperty
import tracking.RegisterForEventClicked
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RegisterClickedCallback(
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
        // A null listing skips both the analytics call and the registration.
        viewModel.eventListing?.let { eventListing ->
            viewModel.mixpanelAnalytics.track(RegisterForEventClicked, listOf<MixpanelProperty>(
                MixpanelKeyValuePair(eventListing.type.rawValue, "Event Type"),
                MixpanelKeyValuePair(eventListing.trackingName),
            ))
            // The listing captured by let is the one passed, even if eventListing changes before
            // the coroutine runs.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onRegisterClicked(eventListing) }
        }
    }
}
