/*
 * Sends ToCreateAccount, carrying the MixpanelEventSource that started the request, through
 * loadingState.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.eventsearch.ToCreateAccount

internal class ToCreateAccountCallback(
    private val receiver: EventSearchViewModel,
) : (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        receiver.loadingState.send(ToCreateAccount(source))
    }
}
