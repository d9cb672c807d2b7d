/*
 * Opens an event's listing by sending ToEventListing with the given id to loadingState.
 */
package com.fenvilin.android.screens.event.search

import app.eventsearch.ToEventListing

internal class EventListingSelectedCallback(private val receiver: EventSearchViewModel) :
    (String) -> Unit {
    override fun invoke(eventId: String) {
        receiver.loadingState.send(ToEventListing(eventId))
    }
}
