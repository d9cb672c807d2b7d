/*
 * Handles a log-in request: any current device is first cleared and main state rebuilt, then a
 * log-in action is sent with the given event source.
 */
package com.fenvilin.android.activities.main

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.navigation3.ToLogInAction

class MainActivityOnCreateLambda5(
    private val receiver: MainActivityViewModel
) : (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        if (receiver.currentDevice != null) {
            receiver.setCurrentDevice(null)
            receiver.updateMainState()
        }
        receiver.navigationChannel.send(ToLogInAction(p1))
    }
}
