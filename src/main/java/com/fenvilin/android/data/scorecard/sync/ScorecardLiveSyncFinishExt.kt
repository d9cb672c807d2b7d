package com.fenvilin.android.data.scorecard.sync

import analytics.BrazeManager
import app.context.getApplicationInstance
import com.fenvilin.android.data.scorecard.Scorecard
import events.SnackyEvent
import kotlinx.coroutines.delay
import logging.CrashlyticsLogger

internal suspend fun ScorecardLiveSyncHandlerImpl.finishScorecardAsDeleted(
    scorecardId: Int,
    scorecard: Scorecard
) {
    // Copies the flag from the given scorecard instead of forcing true, so a false isDeleted
    // clears it.
    scorecardDao.setDeleted(scorecardId, scorecard.isDeleted)
}

/**
 * message is a string resource id, resolved through the application context before emitting.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.emitSnackyError(message: Int = 2131888514) {
    snackyManager.emitEvent(SnackyEvent(getApplicationInstance().applicationContext.getString(message)))
}

private suspend fun ScorecardLiveSyncHandlerImpl.delayThenWaitForHoles(
    crashlytics: CrashlyticsLogger,
    scorecardId: Int,
    brazeManager: BrazeManager,
    completion: (success: Boolean, scorecard: Scorecard?) -> Unit
) {
    crashlytics.logBreadcrumb("delaying to wait for holes on $scorecardId")
    // Gives pending holes a moment to arrive before finishing.
    delay(1000L)
    waitForHolesThenFinishScorecard(
        1,
        scorecardId,
        brazeManager,
        completion,
    )
}
