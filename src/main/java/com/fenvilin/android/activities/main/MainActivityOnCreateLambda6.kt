/*
 * Sends a create-account action tagged with the map-my-round sheet source, without touching device
 * or sheet state.
 */
package com.fenvilin.android.activities.main

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.navigation3.ToCreateAccount

class MainActivityOnCreateLambda6(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.navigationChannel.send(ToCreateAccount(MixpanelEventSource.MAP_MY_ROUND_SHEET))
    }
}
