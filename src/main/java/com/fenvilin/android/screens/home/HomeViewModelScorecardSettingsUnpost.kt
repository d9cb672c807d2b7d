/*
 * Unposts a scorecard and refreshes the community feed, or shows a generic error if the call
 * fails.
 */
package com.fenvilin.android.screens.home

import network.ApiSuccess

suspend fun HomeViewModel.onScorecardSettingsUnpostClickedCoroutine(postId: String) {
    val result = scorecardRepository.unpostScorecard(postId)
    if (result is ApiSuccess) {
        refreshCommunityFeed()
    } else {
        showGenericError()
    }
}
