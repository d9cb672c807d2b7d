/*
 * Joins the event's waitlist. It first logs a JoinWaitlistClicked analytics event with the event
 * type and tracking name, then runs onJoinWaitlistClicked with the listing on the IO dispatcher.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tracking.JoinWaitlistClicked
import tracking.MixpanelKeyValuePair
import tracking.MixpanelProperty
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JoinWaitlistCallback(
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
        // Without a listing, neither the analytics event nor the waitlist request happens.
        viewModel.eventListing?.let { eventListing ->
            viewModel.mixpanelAnalytics.track(
                JoinWaitlistClicked,
                listOf<MixpanelProperty>(
                    MixpanelKeyValuePair(
                        eventListing.type.rawValue,
                        "Event Type"
                    ),
                    MixpanelKeyValuePair(eventListing.trackingName),
                )
            )
            // Tracking runs on the calling thread before this launch, so the click is recorded
            // whatever the coroutine later does.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onJoinWaitlistClicked(eventListing) }
        }
    }
}
