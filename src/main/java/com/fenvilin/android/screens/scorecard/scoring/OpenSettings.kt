/*
 * A no-argument callback that delegates to the view model's openSettings.
 */
package com.fenvilin.android.screens.scorecard.scoring

private class OpenSettings(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.openSettings()
    }
}
