/*
 * Reports that the information for one detailed rating category was viewed: the callback's
 * argument is cast to DetailedRating, and its name is sent with a
 * ViewDetailedCourseRatingCategoryInformation event.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.ui.reviews.DetailedRating
import kotlin.jvm.internal.FunctionReferenceImpl
import app.analytics.ScoringField
import app.analytics.ViewDetailedCourseRatingCategoryInformation

internal class TrackRatingCategoryReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), ValueCallback {
    override fun invoke(value: Any?) {
        val rating = value as DetailedRating
        val receiver = this.receiver as CourseRatingBottomSheetViewModel
        // Unlike the other references, this one only tracks an event and does not change or
        // refresh the view model's state.
        val analyticsTracker = receiver.mixpanelAnalytics as MixpanelAnalytics
        analyticsTracker.track(
            ViewDetailedCourseRatingCategoryInformation,
            ScoringField(24, rating.name),
        )
    }
}
