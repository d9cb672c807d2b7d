/*
 * Posts a share card cast sheet whose URL is built from the share code.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.config.FenviLinUrl
import recapevents.ShowShareCardCast

internal suspend fun WeltaZoViewModel.onShareCardCastClicked(shareCode: String) {
    val url = urlBuilder.buildUrl(FenviLinUrl.SHARE_CARD_CAST, null, shareCode)
    // Null when no course is loaded; the sheet is still posted.
    val courseId = scoringDataHandler.getCourseLayoutDataWrapper()?.getCourseDataWrapper()?.getCourse()?.getCourseId()
    bottomSheetEvents.post(ShowShareCardCast(url, courseId))
}
