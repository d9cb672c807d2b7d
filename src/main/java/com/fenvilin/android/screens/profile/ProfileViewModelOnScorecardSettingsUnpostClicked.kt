/*
 * Unposts a scorecard from profile settings; on success it calls b() on the community paging
 * source if one exists, and otherwise shows a generic error.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.networking.api.community.CommunityApi
import result.ApiSuccess

internal suspend fun ProfileViewModel.onScorecardSettingsUnpostClicked(scorecardId: String) {
    val scorecard = scorecardRepository.unpostScorecard(scorecardId)
    if (scorecard is ApiSuccess) {
        (communityApi as CommunityApi).pagingSource?.b()
    } else {
        showGenericError()
    }
}
