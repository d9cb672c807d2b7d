/*
 * Closes the report-review sheet by nulling its arguments, then publishes the updated state.
 */
package com.fenvilin.android.screens.course.review

class ClearUserFilterCallback(private val receiver: CourseReviewsViewModel): () -> Unit {
    override fun invoke() {
        receiver.reportReviewSheetArgs = null
        receiver.updateState()
    }
}
