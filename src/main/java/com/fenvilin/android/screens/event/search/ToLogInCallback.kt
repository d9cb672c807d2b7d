/*
 * Sends ToLogIn with the given MixpanelEventSource through loadingState, mirroring
 * ToCreateAccountCallback.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.eventsearch.ToLogIn

internal class ToLogInCallback(
    private val receiver: EventSearchViewModel,
) : (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        receiver.loadingState.send(ToLogIn(source))
    }
}
