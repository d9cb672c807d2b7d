/*
 * Sends navigation to the destination event when the loaded event has one with an id.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import destinations.EventDestination

internal class TrackEventDetailsOpenAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event?.destinationEvent?.eventId?.let { destinationEventId ->
            viewModel.api.send(EventDestination(destinationEventId = destinationEventId))
        }
        // Runs even when nothing was sent above, so every tap is tracked as opened from the
        // details page.
        viewModel.mixpanelTracker.trackDestinationOpened(mixpanelEventSource = MixpanelEventSource.EVENT_DETAILS_PAGE)
    }
}
