/*
 * A no-argument callback that hides the action sheet by passing false to showActionSheet.
 */
package com.fenvilin.android.screens.scorecard.scoring

private class HideActionSheet(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.showActionSheet(false)
    }
}
