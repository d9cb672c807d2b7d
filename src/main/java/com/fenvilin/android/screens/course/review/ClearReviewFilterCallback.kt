/*
 * Clears the review filter to null and publishes the refreshed state.
 */
package com.fenvilin.android.screens.course.review

class ClearReviewFilterCallback(private val receiver: CourseReviewsViewModel): () -> Unit {
    override fun invoke() {
        receiver.reviewFilter = null
        receiver.updateState()
    }
}
