/*
 * Copies each entry's objectId from the Parse scorecard onto its matching local entry, then marks
 * the local scorecard synced.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper

internal suspend fun RoomScorecardRepository.uploadDirtyEntries(
	parseScorecard: ParseScorecard,
	wrapper: ScorecardDataWrapper
) {
	parseScorecard.getEntries().forEach { parseScoreEntry ->
		val roomEntry = parseScoreEntry.getRoomObjectViaPlayers(wrapper.scorecard.id, playerRepository, scorecardEntryDao)
		// Entries with no local match are skipped, and the loop goes on.
		roomEntry?.let {
			scorecardEntryDao.updateParseIdForEntry(roomEntry.id, parseScoreEntry.objectId)
		}
	}

	// Runs once even when no entry matched, marking the scorecard synced.
	dao.setSynced(wrapper.scorecard.id, true)
}
