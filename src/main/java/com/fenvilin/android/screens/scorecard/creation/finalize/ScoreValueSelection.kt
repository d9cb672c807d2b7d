/*
 * Stores the picked value, unchecked, as the view model's selected value and republishes state.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class ScoreValueSelection(private val receiver: FinalizeScorecardViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        receiver.selectedValue = value
        receiver.updateState()
    }
}
