/*
 * Records the best-of-blog analytics event, then sends an OpenUrlEvent whose URL
 * HoleLocationResolver derives from BEST_OF_BLOG. Unlike the other navigation helpers, it passes
 * no course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent
import urls.HoleLocationResolver

private suspend fun CourseDetailsViewModel.onBestOfBlogClicked() {
    mixpanelAnalytics.track(MixpanelEventSource.BEST_OF_BLOG)
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = HoleLocationResolver.resolve(
                fenviLinUrlBuilder = fenviLinUrlBuilder,
                path = FenviLinUrl.BEST_OF_BLOG
            )
        )
    )
}
