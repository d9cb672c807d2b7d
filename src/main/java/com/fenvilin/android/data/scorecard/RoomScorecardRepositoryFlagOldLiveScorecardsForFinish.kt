/*
 * Loads scorecards from dao.findSince, marks each with requireLiveSyncFinish, and saves each back
 * with dao.insert.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.flagOldLiveScorecardsForFinish(oneWeekAgo: Long) {
    val oldSummaryScorecards = dao.findSince(oneWeekAgo)
    oldSummaryScorecards.forEach {
        it.requireLiveSyncFinish()
        dao.insert(it)
    }
}
