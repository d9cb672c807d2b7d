/*
 * Nulls the view model's review dialog, then calls updateState so the screen drops it.
 */
package com.fenvilin.android.screens.course.details

internal class ClearReviewDialog(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.reviewDialog = null
        receiver.updateState()
    }
}
