/*
 * Resolves the course from its parse id and, if one is found, sends a navigation event to that
 * course's details screen.
 */
package com.fenvilin.android.screens.community.weltaZo

import actions.PendingCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

internal suspend fun CommunityWeltaZoViewModel.onScorcardNameAndDetailsClicked(courseParseId: String) {
    val courseId = courseRepository.getCourseByParseId(courseParseId)
    // An unknown parse id does nothing: no navigation happens and no error is shown.
    if (courseId != null) {
        events.send(
            PendingCallback(
                ComposeScreens.Course.Details(
                    courseId = courseId,
                    source = MixpanelEventSource.COMMUNITY_ROUND_DETAILS,
                )
            )
        )
    }
}
