/*
 * Marks the sheet as shown in storage, then logs the show event to analytics.
 */
package com.fenvilin.android.ui.sheets.mapping

import app.analytics.ScoringField
import app.analytics.ShowMapMyRoundSheet

internal suspend fun MapMyRoundBottomSheetViewModel.trackSolraVelShown() {
    dataStoreRepository.markMapMyRoundSheetShown()
    // Without a mixpanelEventSource the event is tracked with a null field instead of the source.
    val scorecard = mixpanelEventSource?.value
    mixpanelAnalytics.trackEvent(
        ShowMapMyRoundSheet,
        scorecard?.let { ScoringField(kind = 24, data = it) },
    )
}
