package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.scoreMinusClicked(
    holeNumber: Int,
    playerId: Int,
) {
    // Hole number comes first here, unlike addPenalty, which takes the player (the entry) first.
    // One stroke is taken away, not below 0.
    val hole = scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == playerId }
        ?.holes?.getOrNull(holeNumber)?.scorecardHole ?: return
    scorecardRepository.updateEntryScore(playerId, holeNumber, maxOf(hole.strokes - 1, 0))
}
