/*
 * Adapts a two-argument callback that stores the overall star rating on the bound view model. When
 * the second argument is true, it also sends a ClickCourseRatingStar event carrying the course
 * name, the hole count and the rating as a float. The state is refreshed whether or not an event
 * was sent.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.TwoArgAction
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl
import app.analytics.ClickCourseRatingStar
import app.analytics.CourseEventField
import app.analytics.FieldValue
import app.ui.helpers.UiUtils

internal class RatingChangedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), TwoArgAction {
    override fun invoke(value: Any?, isSelected: Any?) {
        val doubleValue = (value as Number).toDouble()
        val arg2Val = isSelected as Boolean
        val receiver = this.receiver as CourseRatingBottomSheetViewModel
        receiver.overallRating = doubleValue
        // For value 4 and flag false, overallRating becomes 4.0 and no event is sent.
        if (arg2Val) {
            val analyticsTracker = receiver.mixpanelAnalytics as MixpanelAnalytics
            val trackEvent = ClickCourseRatingStar
            val pairs = arrayOf<FieldValue>(
                CourseEventField(receiver.course.name),
                CourseEventField(16, receiver.course.numHoles),
                CourseEventField(doubleValue
                    .toFloat()),
            )
            analyticsTracker.trackFields(
                trackEvent,
                UiUtils.listOfAll(pairs),
            )
        }
        receiver.refreshState()
    }
}
