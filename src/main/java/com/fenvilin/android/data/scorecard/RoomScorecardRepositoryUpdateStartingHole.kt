/*
 * Sets a stored scorecard's starting hole index and flags that field dirty before saving; unknown
 * ids do nothing.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.updateStartingHole(scorecardId: Int, startingHoleIndex: Int) {
	val scorecard = dao.getById(scorecardId) ?: return
	scorecard.startingHoleIndex = startingHoleIndex
	scorecard.markDirty()
	scorecard.addDirtyField(Scorecard.Field.STARTING_HOLE_INDEX)
	dao.insert(scorecard)
}
