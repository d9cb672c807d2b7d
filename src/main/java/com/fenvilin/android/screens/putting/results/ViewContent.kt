/*
 * A composable function object that holds one results content state and one click callback, and
 * renders PuttingPracticeResultsView with both.
 */
package com.fenvilin.android.screens.putting.results

import androidx.compose.runtime.Composable
import puttingresults.ResultsContentState

private class ViewContent(
    private val contentState: ResultsContentState,
    private val onScoreAnotherRoundClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PuttingPracticeResultsView(contentState, onScoreAnotherRoundClicked)
    }
}
