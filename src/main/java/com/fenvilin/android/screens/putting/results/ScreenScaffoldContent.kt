/*
 * Gives the scaffold its body: it applies the scaffold padding to the current UI state and renders
 * the results view, wired to the view model's click handler, from the content state it receives.
 */
package com.fenvilin.android.screens.putting.results

import C.J_2
import Z.N_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.fenvilin.android.screens.base.ScreenScaffold
import l0.k_2
import uistate.UiState

private class ScreenScaffoldContent(
    private val scorecardState: N_2<UiState?>,
    private val viewModel: PuttingPracticeResultsViewModel
) {
    @Composable
    operator fun invoke(paddingValues: J_2) {
        // The state type allows null, but a null value here throws NullPointerException during
        // composition.
        val scorecard = scorecardState.value!!
        ScreenScaffold(scorecard, k_2.a.padding(paddingValues)) { contentState ->
            PuttingPracticeResultsView(contentState, viewModel::onScoreAnotherRoundClicked)
        }
    }
}
