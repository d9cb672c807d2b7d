package app.compose

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * Carries only the analytics source.
 */
class ReviewsSourceViewed(
    val analyticsSource: MixpanelEventSource
)
