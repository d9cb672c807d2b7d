package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.setMainPlayerStatsTracking(scorecardId: Int, entryId: Int, includeInProfile: Boolean, applyToHandicaps: Boolean) {
    var changed = false
    val scorecard = dao.getScorecardById(scorecardId) ?: return
    val entry = scorecardEntryDao.deleteById(entryId) ?: return

    if (entry.isIncludeInProfile != includeInProfile){
        entry.isIncludeInProfile = includeInProfile
        scorecard.addChangedField(Scorecard.Field.INCLUDE_IN_PROFILE)
        changed = true
    }
    if (applyToHandicaps){
        // The handicap flag is compared against includeInProfile, so applyToHandicaps makes it
        // follow the profile flag.
        if (entry.isIncludeInHandicaps != includeInProfile){
            entry.isIncludeInHandicaps = includeInProfile
            scorecard.addChangedField(Scorecard.Field.INCLUDE_IN_HANDICAPS)
            changed = true
        }
    }
    // When neither flag changed, nothing is saved and last-modified stays as it was.
    if (changed){
        scorecardEntryDao.insertEntries(arrayOf(entry))
        scorecard.updateLastModified()
        dao.insert(scorecard)
    }

}
