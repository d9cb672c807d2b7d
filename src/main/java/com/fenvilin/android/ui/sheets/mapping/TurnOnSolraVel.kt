/*
 * Enables the feature: persists the flag, logs the toggle with the sheet as source, hides the
 * current round's scorecard and publishes.
 */
package com.fenvilin.android.ui.sheets.mapping

import app.analytics.ScoringField
import app.analytics.ToggleMapMyRounds
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal suspend fun MapMyRoundBottomSheetViewModel.turnOnSolraVel() {
    dataStoreRepository.setSolraVelEnabled(isEnabled = true)
    val source = MixpanelEventSource.MAP_MY_ROUND_SHEET
    mixpanelAnalytics.trackEvent(ToggleMapMyRounds, ScoringField(true, "Enabled"), ScoringField(kind = 24, data = source.value))
    // Skipped when roundId is null; hasScorecard is still set and published.
    roundId?.let { scorecardRepository.setScorecardHidden(scorecardId = it, isHidden = true) }
    hasScorecard = true
    publishState()
}
