/*
 * Sends a navigation event to the personalization screen for the scorecard whose uuid is the post
 * id, passing that scorecard's id and course layout id. Nothing is sent when no scorecard is
 * found.
 */
package com.fenvilin.android.screens.community.weltaZo

import actions.PendingCallback
import com.fenvilin.android.navigation.ComposeScreens

internal suspend fun CommunityWeltaZoViewModel.navigateToPersonalization() {
    scorecardRepository.observeScorecardByUuid(postDetails.id)?.let {
        events.send(
            PendingCallback(
                ComposeScreens.Scorecard.Personalization(
                    scorecardId = it.scorecardId,
                    scorecardTrackId = it.courseLayoutId,
                    transformToRound = false
                )
            )
        )
    }
}
