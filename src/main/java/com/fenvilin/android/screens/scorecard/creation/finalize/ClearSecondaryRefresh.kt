/*
 * Dismiss callback that clears the view model's secondary dialog, then republishes screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class ClearSecondaryRefresh(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.secondaryDialog = null
        receiver.updateState()
    }
}
