/*
 * Nulls the view model's rating dialog, then calls updateState so the screen drops it.
 */
package com.fenvilin.android.screens.course.details

internal class ClearRatingDialog(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.ratingDialog = null
        receiver.updateState()
    }
}
