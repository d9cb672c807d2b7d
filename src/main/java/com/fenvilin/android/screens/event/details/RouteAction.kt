/*
 * Opens the linked event, if the loaded event has one, by sending an event destination built from
 * its desId; otherwise it does nothing.
 */
package com.fenvilin.android.screens.event.details

import destinations.EventDestination

internal class RouteAction(private val viewModel: EventDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event?.linkedEvent?.let { linkedEvent ->
            viewModel.api.send(
                EventDestination(destinationEventId = linkedEvent.desId)
            )
        }
    }
}
