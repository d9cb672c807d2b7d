/*
 * Clears the info sheet state, then refreshes scorecard state.
 */
package com.fenvilin.android.activities.main

class MainActivityOnCreateLambda2(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.infoSheetState = null
        receiver.updateScorecardState()
    }
}
