/*
 * Adds a player's entry to a stored scorecard. It loads the scorecard with its entries and layout
 * holes and sets each existing entry's startIndex to its list position. It then stores a new entry
 * after them and reads it back. For that entry it adds one hole row per layout hole and a
 * cross-ref to the player. Nothing happens when the scorecard or its entries are null.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef
import com.fenvilin.android.data.scorecard.hole.ScorecardHole

suspend fun RoomScorecardRepository.addSinglePlayerNonEventScorecardEntry(scorecardId: Int, playerToAdd: Player) {
    val scorecardGetDTO = getDao().getCardCount(scorecardId)
    val existingEntries = scorecardGetDTO?.entries
    if (scorecardGetDTO != null && existingEntries != null) {
        // Renumber the existing entries so their start indexes follow list order
        existingEntries.forEachIndexed { index, entryWrapper ->
            val deleteAndReinsert: (ScorecardEntry) -> ScorecardEntry = {
                it.startIndex = index
                it
            }
            // Each entry comes back from deleteById and is reinserted with its new startIndex; the
            // !! throws if that call returns null.
            entryWrapper.scorecardEntry.id.apply {
                val updatedEntity = getScorecardEntryDao().deleteById(this)!!
                getScorecardEntryDao().insertEntries(
                    listOf(deleteAndReinsert(updatedEntity)).toTypedArray()
                )
            }
        }
        // With entries at indexes 0..2 the new entry gets startIndex 3, and with an empty list it
        // gets 0.
        val startIndex = existingEntries.lastIndex + 1
        // includeInStats is true only for the user on a scorecard without an event; the player is
        // linked through the cross-ref below, not through playerIdFk.
        val entryEntity = ScorecardEntry(
            startIndex = startIndex,
            playerIdFk = null,
            scorecardIdFk = scorecardId,
            coursePosId = scorecardGetDTO.scorecard.coursePosId,
            userIdFk = null,
            totalScoreOverPar = 0,
            includeInStats = !scorecardGetDTO.hasEvent && playerToAdd.isUser,
            isUser = playerToAdd.isUser,
            roundRatingStatus = RoundRatingStatus.UNKNOWN,
            playerDisplayMode = playerToAdd.scoringMode
        )
        getScorecardEntryDao().updateEntries(listOf(entryEntity).toTypedArray())
        // Reload the stored entry to get its generated id
        val updatedEntry = getScorecardEntryDao().updateTotalScores(scorecardId, startIndex)!!
        // Each layout hole becomes a ScorecardHole carrying the new entry's id and is inserted on
        // its own.
        scorecardGetDTO.layoutHoles.forEach { layout ->
            val holeEntity = ScorecardHole(
                layout.layoutHole.id,
                updatedEntry.id,
                layout.layoutHole.number
            )
            getScorecardHoleDao().insertHoles(listOf(holeEntity).toTypedArray())
        }
        getScorecardEntryAndPlayerCrossRefDao().updateRefs(
            listOf(
                ScorecardEntryAndPlayerCrossRef(
                    scorecardEntryId = updatedEntry.id,
                    playerId = playerToAdd.id
                )
            ).toTypedArray()
        )
        // Only an uploaded scorecard is marked NEEDS_SYNC and written back.
        if (scorecardGetDTO.scorecard.isUploaded) {
            scorecardGetDTO.scorecard.syncStatus = Scorecard.SyncStatus.NEEDS_SYNC
            getDao().insert(scorecardGetDTO.scorecard)
        }
    }
}
