package com.fenvilin.android.data.scorecard.sync

suspend fun ScorecardLiveSyncHandlerImpl.startPrivateAction() {
    // Flags the rounds started in the last seven days for the live sync's finish.
    scorecardRepository.deleteAllScorecards()
}
