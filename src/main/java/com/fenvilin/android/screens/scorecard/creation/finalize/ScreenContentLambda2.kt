package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.compose.runtime.Composable

/**
 * Holds the fragment so its ScreenContent can be passed around as a composable lambda.
 */
internal class ScreenContentLambda2(private val fragment: FinalizeScorecardFragment) {

    // Draws the fragment's screen content again on recomposition
    @Composable
    operator fun invoke() {
        fragment.ScreenContent()
    }
}
