package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.updateStartingHole(scorecardId: Int, startingHoleIndex: Int) {
	// Returns silently when no scorecard matches the id; nothing is inserted.
	val scorecard = getScoreForEntry(scorecardId) ?: return
	scorecard.startingHoleIndex = startingHoleIndex
	scorecard.markUpdated()
	scorecard.addDirtyField(Scorecard.Field.STARTING_HOLE_INDEX)
	dao.insert(scorecard)
}
