/*
 * Nulls the view model's photo dialog, then calls updateState so the screen drops it.
 */
package com.fenvilin.android.screens.course.details

internal class ClearPhotoDialog(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.photoDialog = null
        receiver.updateState()
    }
}
