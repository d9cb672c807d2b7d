/*
 * Clears the pending account-prompt flag and refreshes scorecard state, with no navigation.
 */
package com.fenvilin.android.activities.main

class MainActivityLogInExpiredDismissLambda(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.isAccountPromptPending = false
        receiver.updateScorecardState()
    }
}
