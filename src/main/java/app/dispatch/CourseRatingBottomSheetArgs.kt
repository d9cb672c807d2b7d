/*
 * Bundles a course id, an analytics source and a nullable layout id.
 */
package app.dispatch

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class CourseRatingBottomSheetArgs(
    val courseId: Int,
    val analyticsSource: MixpanelEventSource,
    val layoutId: Int?,
)
