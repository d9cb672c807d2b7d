/*
 * Shows the pro-required sheet for watch scoring to accounts that aren't pro while the pro status
 * check is enabled, and only while the stored watch-scoring flag is still false. The sheet is
 * delivered by setting throwState and publishing it.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState
import prorequired.ProRequiredSheetFactory

internal suspend fun ScoringViewModel.checkProRequiredForWatch() {
    if (!accountHandler.isPro() && proStatus.isEnabled()) {
        val shown = generalPreferencesDataStore.getBoolean(generalPreferencesDataStore.watchScoringShownKey, false)
        if (!shown) {
            throwState = ProRequiredSheetFactory.create(
                contextWrapper.context,
                accountHandler,
                ProRequiredBottomSheetState.Type.WATCH_SCORING,
                MixpanelEventSource.WATCH_SCORING_SHEET
            )
            publishState()
            // The flag is written only after publishState returns, so a failure before this line
            // leaves the sheet eligible to show again.
            generalPreferencesDataStore.setBoolean(generalPreferencesDataStore.watchScoringShownKey, true)
        }
    }
}
