/*
 * Sets the account-prompt flag to false, then refreshes scorecard state.
 */
package com.fenvilin.android.activities.main

class MainActivityOnCreateLambda8(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        this.receiver.showAccountPrompt = false
        this.receiver.updateScorecardState()
    }
}
