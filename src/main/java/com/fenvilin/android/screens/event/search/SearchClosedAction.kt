/*
 * Wraps the given source in a SearchClosedEvent and passes it to the view model's events.send. No
 * view model state is changed here.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import eventsearch.SearchClosedEvent

internal class SearchClosedAction(
    private val receiver: EventSearchViewModel,
) : Function1<MixpanelEventSource, Unit> {
    override operator fun invoke(source: MixpanelEventSource) {
        val event = SearchClosedEvent(source)
        receiver.events.send(event)
    }
}
