package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.finishLiveSyncScorecardLocally(scorecardId: Int) {
    val localSummarySc = dao.getScorecardById(scorecardId) ?: return
    // Unlike finishScorecardLocally, this flags for finish and neither sets locked nor calls
    // finalizeRound.
    localSummarySc.flagForFinish()
    localSummarySc.setIsFinished(true)
    // Stamp an end date only if the round never got one
    if (localSummarySc.getEndDate() == null) {
        localSummarySc.setEndDateToNow()
    }
    dao.insert(localSummarySc)
}
