package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.finishScorecardLocally(scorecardId: Int, locked: Boolean) {
    // An unknown id returns without writing anything.
    val localSummarySc = dao.getScorecardById(scorecardId) ?: return
    localSummarySc.setIsFinished(true)
    localSummarySc.setLocked(locked)
    // Stamp an end date only if the round never got one
    if (localSummarySc.getEndDate() == null) {
        localSummarySc.setEndDateToNow()
    }
    // Runs after the end date is stamped, so finalizing sees that date.
    localSummarySc.finalizeRound()
    dao.insert(localSummarySc)
}
