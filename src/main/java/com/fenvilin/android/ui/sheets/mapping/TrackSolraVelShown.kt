package com.fenvilin.android.ui.sheets.mapping

import analytics.AppEvent
import analytics.AppEventData

internal suspend fun MapMyRoundBottomSheetViewModel.trackSolraVelShown() {
    // The sheet is marked shown before the event is tracked.
    dataStoreRepository.markMapMyRoundSheetShown()
    val scorecard = mixpanelEventSource?.value
    mixpanelAnalytics.trackEvent(
        AppEvent.ShowMapMyRoundSheet,
        AppEventData(24, scorecard),
    )
}
