/*
 * Wraps the MixpanelEventSource passed as p1 in a ToCreateAccount event and sends it on
 * navigationEvents, with no login check.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose2.ToCreateAccount

internal class CreateAccountCallback(private val receiver: StoreDetailsViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        receiver.navigationEvents.send(ToCreateAccount(p1))
    }
}
