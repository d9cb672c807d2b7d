/*
 * Refresh callback that only asks the view model to republish its current state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class RefreshOnly(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateState()
    }
}
