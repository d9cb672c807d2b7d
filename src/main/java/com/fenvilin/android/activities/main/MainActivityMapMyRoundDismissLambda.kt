/*
 * Clears the map-my-round sheet state, then refreshes scorecard state.
 */
package com.fenvilin.android.activities.main

class MainActivityMapMyRoundDismissLambda(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.mapMyRoundSheetState = null
        receiver.updateScorecardState()
    }
}
