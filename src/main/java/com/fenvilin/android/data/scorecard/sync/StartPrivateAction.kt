package com.fenvilin.android.data.scorecard.sync

suspend fun ScorecardLiveSyncHandlerImpl.startPrivateAction() {
    // Deletes every stored scorecard, not only live or unsynced ones.
    scorecardRepository.deleteAllScorecards()
}
