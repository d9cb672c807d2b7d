/*
 * Deletes the scorecard matching parseId, then stores it again marked as not sharing and needing
 * sync.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.unshareWithCommunity(parseId: String) {
    val scorecard = dao.deleteByUuid(parseId) ?: return
    scorecard.setLocalShareStatus(Scorecard.LocalShareStatus.NOT_SHARING)
    scorecard.setSyncStatus(Scorecard.SyncStatus.NEEDS_SYNC)
    dao.insert(scorecard)
}
