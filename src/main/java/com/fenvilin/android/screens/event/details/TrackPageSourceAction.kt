/*
 * Forwards the chosen analytics source to the view model's api wrapped as a page source
 * destination; nothing else is read or changed.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import destinations.PageSourceDestination

internal class TrackPageSourceAction(private val viewModel: EventDetailsViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        viewModel.api.send(PageSourceDestination(mixpanelEventSource = p1))
    }
}
