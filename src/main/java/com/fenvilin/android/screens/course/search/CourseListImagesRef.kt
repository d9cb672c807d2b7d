/*
 * Flips whether course list images show, a view model setting outside the draft filters, and
 * rebuilds the sheet state.
 */
package com.fenvilin.android.screens.course.search

internal class CourseListImagesRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.showCourseListImages = !receiver.showCourseListImages
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
