/*
 * Reports scorecard exceptions, opens the circle section sheet, then clears the pending update
 * flag, in that order.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.utils.exceptions.reportScorecardExceptions
import k6.d_2
import recapevents.CircleSection

internal suspend fun WeltaZoViewModel.onShareDoubleClick() {
    reportScorecardExceptions(
        exceptionCancellation = d_2.a(),
        scoringDataHandler = scoringDataHandler,
        syncStatusRepository = syncStatusDataStore,
    )
    bottomSheetEvents.post(CircleSection)
    pendingUpdate = false
}
