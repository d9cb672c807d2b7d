/*
 * Overwrites a scorecard's editable round details in one pass, resets its sync status and saves
 * it. A null result tells the caller that no scorecard had that id, and Unit tells it the
 * scorecard was saved.
 */
package com.fenvilin.android.data.scorecard

import Fi.r_2
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.scorecard.personalization.FunFactor

internal suspend fun RoomScorecardRepository.setRoundDetails(
    scorecardId: Int,
    name: String,
    description: String,
    notes: String,
    selectedConditions: Set<Condition>,
    shareStatus: Scorecard.LocalShareStatus,
    funFactor: FunFactor,
    labels: List<RoundLabel>,
    showAttachmentsOnPost: Boolean
): Unit? {
    val scorecard = scorecardDao.getScorecardById(scorecardId) ?: return null

    scorecard.setName(name)
    scorecard.setDescription(description)
    scorecard.setNotes(notes)
    scorecard.setConditions(r_2.E1(selectedConditions))
    scorecard.setLocalShareStatus(shareStatus)
    scorecard.setFunFactor(funFactor)
    // Only each label's id is stored.
    scorecard.setLabelIds(labels.map { it.labelId })
    scorecard.setShowAttachmentsOnPost(showAttachmentsOnPost)
    // Every edit marks the card for sync, but a card that isn't syncable gets ERROR instead of
    // NEEDS_SYNC.
    if (scorecard.isSyncable()) {
        scorecard.setSyncStatus(Scorecard.SyncStatus.NEEDS_SYNC)
    } else {
        scorecard.setSyncStatus(Scorecard.SyncStatus.ERROR)
    }

    scorecardDao.insert(scorecard)
    return Unit
}
