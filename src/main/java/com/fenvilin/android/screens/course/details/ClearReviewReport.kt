/*
 * Nulls the pending review report, then calls updateState so the report UI closes.
 */
package com.fenvilin.android.screens.course.details

internal class ClearReviewReport(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.reviewReport = null
        receiver.updateState()
    }
}
