/*
 * Sets a scorecard's difficulty and marks the DIFFICULTY field as changed.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.course.Difficulty

internal suspend fun RoomScorecardRepository.setDifficulty(scorecardId: Int, difficulty: Difficulty) {
    dao.getScorecardById(scorecardId)?.let {
        it.difficulty = difficulty
        it.addChangedField(Scorecard.Field.DIFFICULTY)
        // The timestamp is refreshed before insert, so the stored row carries it; an unknown id
        // writes nothing.
        it.updateLastModified()
        dao.insert(it)
    }
}
