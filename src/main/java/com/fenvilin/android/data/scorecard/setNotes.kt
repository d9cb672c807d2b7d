/*
 * Replaces a scorecard's notes, refreshes last-modified, flags NOTES as an activity field and
 * stores it; a missing scorecard is ignored.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.setNotes(scorecardId: Int, notes: String) {
    dao.getScorecardById(scorecardId)?.let { scorecard ->
        scorecard.notes = notes
        scorecard.updateLastModified()
        scorecard.addActivityField(Scorecard.ActivityField.NOTES)
        dao.insert(scorecard)
    }
}
