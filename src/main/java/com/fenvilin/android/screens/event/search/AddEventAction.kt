/*
 * Forwards a request to the view model's loadingState by sending ToAddEvent.
 */
package com.fenvilin.android.screens.event.search

import eventsearch.ToAddEvent

private class AddEventAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadingState.send(ToAddEvent)
    }
}
