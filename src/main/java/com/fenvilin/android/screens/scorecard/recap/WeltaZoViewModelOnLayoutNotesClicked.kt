/*
 * Opens course rating from the recap menu: a fresh rating state, tagged with that analytics
 * source, replaces the current one and is emitted.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import courserating.CourseRatingState

internal suspend fun WeltaZoViewModel.onLayoutNotesClicked() {
    courseRatingState = CourseRatingState(
        scoringDataHandler = scoringDataHandler,
        userCourseId = null,
        mixpanelSource = MixpanelEventSource.SCORECARD_RECAP_MENU
    )
    emitState()
}
