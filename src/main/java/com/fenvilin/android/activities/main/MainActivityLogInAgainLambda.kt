/*
 * Clears the pending account-prompt flag and refreshes scorecard state, then sends a log-in action
 * tagged with the expired log-in source.
 */
package com.fenvilin.android.activities.main

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.navigation3.ToLogInAction

class MainActivityLogInAgainLambda(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.isAccountPromptPending = false
        receiver.updateScorecardState()
        receiver.navigationChannel.send(ToLogInAction(MixpanelEventSource.LOG_IN_EXPIRED))
    }
}
