/*
 * Sets a scorecard's end date, flags the change and saves it, then passes a step count with the id
 * to getRoundPlayCount.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.managers.steps.StepCountHandlerImpl
import java.util.Date

internal suspend fun RoomScorecardRepository.updateEndDate(scorecardId: Int, endDate: Date) {
    val scorecard = dao.getScorecardById(scorecardId) ?: return
    scorecard.setEndDate(endDate)
    scorecard.markModified()
    scorecard.addModifiedField(Scorecard.Field.END_DATE)
    dao.insert(scorecard)
    // The step count is taken from the already updated scorecard, and a null count ends the call
    // after the save.
    val stepCount = (stepCountHandler as StepCountHandlerImpl).getStepCount(scorecard) ?: return
    getRoundPlayCount(scorecardId, stepCount)
}
