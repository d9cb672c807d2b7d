/*
 * Click handler that asks the view model to reload the course details.
 */
package com.fenvilin.android.screens.course.details

class RefreshAction(private val receiver: CourseDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
