/*
 * Wraps a value callback as a no-argument action that always reports 20.
 */
package com.fenvilin.android.ui.course.traffic

private class CourseTrafficBarChartSelect20(
    private val onValueSelected: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueSelected(20)
    }
}
