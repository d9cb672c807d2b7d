/*
 * Wraps the given analytics source in a ReviewsSourceViewed event and dispatches it through the
 * view model's event dispatcher, leaving screen state untouched.
 */
package com.fenvilin.android.screens.course.review

import app.compose.ReviewsSourceViewed

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class TrackReviewsSourceViewedCallback(private val receiver: CourseReviewsViewModel): (MixpanelEventSource) -> Unit {
    override fun invoke(p0: MixpanelEventSource) {
        receiver.eventDispatcher.dispatch(ReviewsSourceViewed(p0))
    }
}
