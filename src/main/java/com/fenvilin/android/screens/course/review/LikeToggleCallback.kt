/*
 * Exposes onLikeToggleClicked as a (String, Boolean) function value, forwarding both arguments
 * unchanged.
 */
package com.fenvilin.android.screens.course.review

class LikeToggleCallback(private val receiver: CourseReviewsViewModel): (String, Boolean) -> Unit {
    override fun invoke(p0: String, p1: Boolean) {
        receiver.onLikeToggleClicked(p0, p1)
    }
}
