package com.fenvilin.android.screens.scorecard.scoring

import uievents.ToastMessage

internal suspend fun ScoringViewModel.penaltyPlusClicked(
    holeNumber: Int,
    playerId: Int,
) {
    // With no stored hole for this number, no penalty is added and no toast is shown.
    val currentHole = scorecardHoleRepository.getHole(holeNumber) ?: return

    // A missing penalty count counts as zero, so the first penalty makes one.
    val newScore = (currentHole.penalties() ?: 0) + 1
    val maxScore = currentHole.score()
    // Penalties may not exceed the hole's score; without a score none can be added
    if (maxScore != null && newScore <= maxScore) {
        scorecardRepository.addPenalty(playerId, holeNumber)
    } else {
        eventMessages.post(ToastMessage(resourceWrapper.maxScoreMessage))
    }
}
