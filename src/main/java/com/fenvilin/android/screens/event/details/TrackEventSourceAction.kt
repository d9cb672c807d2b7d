/*
 * Forwards the chosen analytics event source, unchanged, to the view model's api as an event
 * source destination; the action itself keeps no state.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import destinations.EventSourceDestination

internal class TrackEventSourceAction(private val viewModel: EventDetailsViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        viewModel.api.send(EventSourceDestination(mixpanelEventSource = p1))
    }
}
