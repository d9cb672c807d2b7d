package app.compose

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * Carries only the analytics source; adds no behavior to CourseDetailsPresenter.
 */
class ReviewsSourceTracked(
    val analyticsSource: MixpanelEventSource
) : CourseDetailsPresenter()
