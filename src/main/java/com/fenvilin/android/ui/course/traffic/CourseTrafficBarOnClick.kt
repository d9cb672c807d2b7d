/*
 * Wraps a click callback as a no-argument action that forwards each call to it unchanged.
 */
package com.fenvilin.android.ui.course.traffic

private class CourseTrafficBarOnClick(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
