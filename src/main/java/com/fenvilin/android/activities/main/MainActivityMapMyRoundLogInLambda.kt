/*
 * Sends a log-in action tagged with the map-my-round sheet source. Unlike the dismiss path, it
 * leaves the sheet state and scorecard state as they are.
 */
package com.fenvilin.android.activities.main

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.navigation3.ToLogInAction

class MainActivityMapMyRoundLogInLambda(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.navigationChannel.send(ToLogInAction(MixpanelEventSource.MAP_MY_ROUND_SHEET))
    }
}
