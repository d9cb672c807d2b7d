/*
 * Moves a scorecard's start date. It shifts any end date to keep the round's length and clears
 * weather when more than one whole day separates the old and new starts. It then saves the
 * scorecard and, if a step count exists, calls getRoundPlayCount.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.managers.steps.StepCountHandlerImpl
import java.util.Date
import kotlin.math.absoluteValue
import org.joda.time.DateTime
import org.joda.time.Days

internal suspend fun RoomScorecardRepository.updateStartDate(scorecardId: Int, startDate: Date) {
    val scorecard = dao.getScorecardById(scorecardId) ?: return
    // Weather no longer matches once the round moves by more than a day
    if (Days.daysBetween(
            DateTime(startDate),
            DateTime(scorecard.getStartDate())
        ).days.absoluteValue > 1 && scorecard.getWeather() != null) {
        scorecard.setWeather(null)
        scorecard.addModifiedField(Scorecard.Field.WEATHER)
    }
    if (scorecard.getEndDate() != null) {
        // The duration is read before setStartDate, so it still measures the old round. For
        // example, 90 minutes from a new 10:00 start gives an 11:30 end.
        val minutes = scorecard.getDurationInMinutes()
        scorecard.setEndDate(DateTime(startDate).plusMinutes(minutes).toDate())
        scorecard.addModifiedField(Scorecard.Field.END_DATE)
    }
    scorecard.setStartDate(startDate)
    scorecard.markModified()
    scorecard.addModifiedField(Scorecard.Field.START_DATE)
    dao.insert(scorecard)
    val stepCount = (stepCountHandler as StepCountHandlerImpl).getStepCount(scorecard) ?: return
    getRoundPlayCount(scorecardId, stepCount)
}
