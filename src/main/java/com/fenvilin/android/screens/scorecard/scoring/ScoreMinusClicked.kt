package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.scoreMinusClicked(
    holeNumber: Int,
    playerId: Int,
) {
    // Hole number comes first here, unlike addPenalty, which takes the player first.
    scorecardRepository.decrementScore(holeNumber, playerId)
}
