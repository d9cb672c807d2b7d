/*
 * Recomputes the scoring status from the scorecard data and the event's stats feature flag, then
 * hands it to updateScoringStatus.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import scoring.ScorecardUtils

internal class ScorecardFeatureCheckAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    val eventDetails = receiver.eventDetails
    // Skips a scorecard that has an eventId but no loaded details yet. The flag passed on is true
    // only when details exist and statsFlag is DISABLED.
    if (eventDetails != null || receiver.scoringDataHandler.getScorecard().eventId == null) {
      val dataHandler = receiver.scoringDataHandler
      receiver.updateScoringStatus(
        ScorecardUtils.determineScoringStatus(
          dataHandler,
          eventDetails != null && eventDetails.features.statsFlag == EventScorecardFeatures.EventFeatureFlag.DISABLED
        )
      )
    }
  }
}
