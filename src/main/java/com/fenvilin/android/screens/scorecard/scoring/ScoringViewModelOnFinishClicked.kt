/*
 * Finishes the scorecard only when it still requires finishing, then navigates to the recap either
 * way.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onFinishClicked() {
    if (scoringDataHandler.scorecard().requiresFinish()) {
        scorecardRepository.finishScorecard()
    }
    navigateToRecap()
}
