/*
 * Forwards each edited details string unchanged to onDetailsChange.
 */
package com.fenvilin.android.screens.course.ratings

internal class CourseReviewBottomSheetDetailsChange(
    private val onDetailsChange: Function1<String, Unit>
): Function1<String, Unit> {
    override fun invoke(p1: String) {
        onDetailsChange.invoke(p1);
    }
}
