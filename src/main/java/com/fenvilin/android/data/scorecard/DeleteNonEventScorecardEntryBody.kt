/*
 * Deletes one scorecard entry locally and queues its deleted flag to Parse. When isRemoveMe is
 * set, it also marks the whole scorecard deleted and hides it on the server if the current account
 * owns it. The scorecard is re-inserted last so its flags and deleted Parse ids are saved.
 */
package com.fenvilin.android.data.scorecard

import com.parse.ParseObject
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.scorecard.entry.ParseScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import util.isNotNullOrEmpty

private suspend fun deleteNonEventScorecardEntryBody(
    isRemoveMe: Boolean,
    scorecardDataWrapper: ScorecardDataWrapper,
    repository: RoomScorecardRepository,
    scoreEntry: ScorecardEntry,
) {
    val scorecardOnDeleted = scorecardDataWrapper.getScorecard()
    if (isRemoveMe) {
        // Stays false when the owner id is null or there is no current account.
        var isCurrentUser = false
        scorecardOnDeleted.scorecardOwnerId?.let { scorecardOwnerId ->
            val accountId = ParseAccount.getCurrent()?.objectId
            if (scorecardOwnerId == accountId) {
                isCurrentUser = true
                scorecardOnDeleted.setIsOwnedByCurrentUser(true)
            }
        }

        scorecardOnDeleted.markLocalDeleted()

        // Only scorecards already saved to Parse (non-empty serverId) and owned by this account
        // are hidden. saveEventually queues the write until the network allows.
        if (scorecardOnDeleted.serverId.isNotNullOrEmpty() && isCurrentUser) {
            val parseScorecard = ParseObject.createWithoutData(ParseScorecard::class.java, scorecardOnDeleted.serverId)
            parseScorecard.put("isHidden", true)
            parseScorecard.saveEventually()
        }
    }

    repository.scorecardEntryDao.upsertEntries(
        scoreEntry
    )

    // Removes every player link for this entry.
    repository.scoreEntryAndPlayerCrossRefDao.let {
        val refs = it.hasRefsForEntryId(scoreEntry.id)
        it.deleteRefs(*refs.toTypedArray())
    }

    // Entries never synced to Parse skip this block. The id is still recorded on the scorecard
    // when logged out.
    scoreEntry.parseId?.let { scoreId ->
        scorecardDataWrapper.getScorecard().addDeletedParseId(scoreId)
        val parseScoreEntry = ParseObject.createWithoutData(ParseScorecardEntry::class.java, scoreId)
        if (repository.accountHandler.isLoggedIn) {
            parseScoreEntry.put("isDeleted", true)
            parseScoreEntry.saveEventually()
        }
    }

    if (isRemoveMe) {
        scorecardDataWrapper.getScorecard().markLocalDeleted()
    }
    repository.scorecardDao.insert(scorecardDataWrapper.getScorecard())
}
