/*
 * Click handler that forwards the create-scorecard tap to the view model.
 */
package com.fenvilin.android.screens.course.details

class CreateScorecardAction(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onCreateScorecardClicked()
    }
}
