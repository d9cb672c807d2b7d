/*
 * Wraps a click callback as a Function0 that forwards each call to it.
 */
package com.fenvilin.android.ui.course.search

internal class CourseSearchFilterButtonClick(
    private val onClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}
