/*
 * Updates an entry's profile flag and, when applyToHandicaps is true, its handicap flag, marking
 * matching scorecard fields dirty and saving both records only on change.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.setMainPlayerStatsTracking(scorecardId: Int, entryId: Int, includeInProfile: Boolean, applyToHandicaps: Boolean) {
    var changed = false
    // If either id is missing, the function returns before anything is modified.
    val scorecard = dao.getById(scorecardId) ?: return
    val entry = scorecardEntryDao.getById(entryId) ?: return

    if (entry.includeInProfile != includeInProfile){
        entry.includeInProfile = includeInProfile
        scorecard.addDirtyField(Scorecard.Field.INCLUDE_IN_PROFILE)
        changed = true
    }
    if (applyToHandicaps){
        // The handicap flag is compared against includeInProfile and set to it, so both flags end
        // up equal.
        if (entry.includeInHandicaps != includeInProfile){
            entry.includeInHandicaps = includeInProfile
            scorecard.addDirtyField(Scorecard.Field.INCLUDE_IN_HANDICAPS)
            changed = true
        }
    }
    // If neither flag differed, nothing is written and the scorecard stays unmarked.
    if (changed){
        scorecardEntryDao.updateEntries(entry)
        scorecard.markDirty()
        dao.replace(scorecard)
    }

}
