/*
 * Exposes onRetryClicked as a no-argument function value for the screen.
 */
package com.fenvilin.android.screens.course.review

class RetryClickedCallback(private val receiver: CourseReviewsViewModel): () -> Unit {
    override fun invoke() {
        receiver.onRetryClicked()
    }
}
