/*
 * Saves the model's scorecard through the repository, logs the finish analytics event, then
 * reports the save.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import com.fenvilin.android.analytics.braze.BrazeEvent
import events.SavedScorecardEvent

internal class AccuracyScorecardViewModelSave(private val model: AccuracyScorecardViewModel) {
    suspend operator fun invoke() {
        val id = model.repository.saveScorecard(model.scorecard)
        model.analytics.logEvent(BrazeEvent.accuracy_scorecard_finish)
        // Sent last, so listeners only hear of the save once the repository has returned its id.
        model.events.send(SavedScorecardEvent(id = id))
    }
}
