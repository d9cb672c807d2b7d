/*
 * Closes the add-review sheet by nulling its arguments, then publishes the state.
 */
package com.fenvilin.android.screens.course.review

class ClearScoreboardCallback(private val receiver: CourseReviewsViewModel): () -> Unit {
    override fun invoke() {
        receiver.addReviewSheetArgs = null
        receiver.updateState()
    }
}
