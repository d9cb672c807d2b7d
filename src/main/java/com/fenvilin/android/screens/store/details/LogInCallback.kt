/*
 * Wraps the MixpanelEventSource passed as p1 in a ToLogIn event and sends it on navigationEvents.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose2.ToLogIn

internal class LogInCallback(private val receiver: StoreDetailsViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        receiver.navigationEvents.send(ToLogIn(p1))
    }
}
