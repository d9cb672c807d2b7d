/*
 * Handles the account sheet's create-account choice by resetting any current device and its main
 * state, then sending a create-account action tagged with the caller's event source.
 */
package com.fenvilin.android.activities.main

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.navigation3.ToCreateAccount

class MainActivityAccountSheetCreateAccountLambda(
    private val receiver: MainActivityViewModel
) : (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        // When no device is set, the reset is skipped and only the action is sent.
        if (receiver.currentDevice != null) {
            receiver.setCurrentDevice(null)
            receiver.updateMainState()
        }
        receiver.navigationChannel.send(ToCreateAccount(p1))
    }
}
