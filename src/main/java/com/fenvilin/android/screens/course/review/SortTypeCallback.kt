/*
 * Exposes onSortTypeClicked as a function value, passing the chosen sort type straight through.
 */
package com.fenvilin.android.screens.course.review

class SortTypeCallback(private val receiver: CourseReviewsViewModel): (CourseReviewsScreenState.SortType) -> Unit {
    override fun invoke(p0: CourseReviewsScreenState.SortType) {
        receiver.onSortTypeClicked(p0)
    }
}
