/*
 * Builds a share-card link for the given uid and posts it as a share event, with the course id,
 * which is null if any step of the layout chain is missing.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.config.FenviLinUrl
import uievents.ShareCardEvent

internal suspend fun ScoringViewModel.shareCardCastClicked(uid: String) {
    val shareLink = fenviLinUrlBuilder.buildUrl(
        FenviLinUrl.SHARE_CARD_CAST,
        null,
        uid,
    )
    eventMessages.post(
        ShareCardEvent(
            shareLink,
            scoringDataHandler.courseLayout()?.courseData()?.course()?.courseId(),
        )
    )
}
