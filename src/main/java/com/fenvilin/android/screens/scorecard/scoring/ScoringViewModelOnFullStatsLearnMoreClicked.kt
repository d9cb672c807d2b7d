/*
 * Posts an OpenUrlEvent with the full-stats page URL, built by fenviLinUrlBuilder from
 * FenviLinUrl.FULL_STATS, so navigation opens it.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.config.FenviLinUrl
import common.OpenUrlEvent
import urls.urlFor

private suspend fun ScoringViewModel.onFullStatsLearnMoreClicked() {
    navigationEvents.post(
        OpenUrlEvent(
            url = fenviLinUrlBuilder.urlFor(FenviLinUrl.FULL_STATS)
        )
    )
}
