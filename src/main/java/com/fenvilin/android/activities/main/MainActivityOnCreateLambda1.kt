/*
 * Clears the notice dialog state, then refreshes scorecard state.
 */
package com.fenvilin.android.activities.main

class MainActivityOnCreateLambda1(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.noticeDialogState = null
        receiver.updateScorecardState()
    }
}
