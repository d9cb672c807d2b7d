/*
 * Click handler that hands the best-of-blog tap straight to the view model.
 */
package com.fenvilin.android.screens.course.details

class BestOfBlogAction(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onBestOfBlogClicked()
    }
}
