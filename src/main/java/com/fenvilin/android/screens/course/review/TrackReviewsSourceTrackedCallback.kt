/*
 * Wraps the given analytics source in a ReviewsSourceTracked event and dispatches it through the
 * view model's event dispatcher, leaving screen state untouched.
 */
package com.fenvilin.android.screens.course.review

import app.compose.ReviewsSourceTracked

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class TrackReviewsSourceTrackedCallback(private val receiver: CourseReviewsViewModel): (MixpanelEventSource) -> Unit {
    override fun invoke(p0: MixpanelEventSource) {
        receiver.eventDispatcher.dispatch(ReviewsSourceTracked(p0))
    }
}
