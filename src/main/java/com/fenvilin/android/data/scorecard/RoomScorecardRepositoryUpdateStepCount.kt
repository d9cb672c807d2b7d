/*
 * Saves a new step count on a stored scorecard and flags it as a dirty activity field; unknown ids
 * do nothing.
 */
package com.fenvilin.android.data.scorecard

internal suspend fun RoomScorecardRepository.updateStepCount(scorecardId: Int, steps: Int) {
	val scorecard = dao.getById(scorecardId) ?: return
	scorecard.stepCount = steps
	scorecard.markDirty()
	scorecard.addDirtyActivityField(Scorecard.ActivityField.STEP_COUNT)
	dao.replace(scorecard)
}
