/*
 * Stores the tapped throw index as selectedThrowIndex, then calls updateState to publish it.
 */
package com.fenvilin.android.screens.scorecard.scoring

class ThrowSelectedIndexAction(private val fragment: ScoringFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        with(fragment.viewModel) {
            selectedThrowIndex = index
            updateState()
        }
    }
}
