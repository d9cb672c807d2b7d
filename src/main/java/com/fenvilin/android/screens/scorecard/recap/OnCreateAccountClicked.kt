/*
 * Sends a ToCreateAccount event on the view model's navigation events, carrying the analytics
 * source passed in by the caller.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import scorecard.recap.ToCreateAccount

class OnCreateAccountClicked(private val vm: WeltaZoViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(property: MixpanelEventSource) {
        vm.navigationEvents.send(ToCreateAccount(property))
    }
}
