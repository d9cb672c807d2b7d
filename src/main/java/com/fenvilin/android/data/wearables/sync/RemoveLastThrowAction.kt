/*
 * Handles a watch request to undo the last throw by deleting the scorecard entry and then updating
 * the scorecard tee from the state the deletion returns.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage

class RemoveLastThrowAction(
    private val removeLastThrowMessage: RemoveLastThrowMessage,
    private val manager: WatchScorecardManagerImpl,
) {
    suspend fun run() {
        val entryId = removeLastThrowMessage.entryId.toInt()
        val mainScreenStates = manager.scorecardEntryRepository.deleteEntry(entryId)
        // If deleteEntry returns null, or no tee has the message's hole index, no update is made;
        // otherwise the id of that tee's hole is passed on.
        mainScreenStates?.tees?.firstOrNull { it.scorecardHole.holeIndex == removeLastThrowMessage.holeIndex }?.scorecardHole?.let { tee ->
            manager.scorecardRepository.updateScorecardTee(entryId, tee.id)
        }
    }
}
