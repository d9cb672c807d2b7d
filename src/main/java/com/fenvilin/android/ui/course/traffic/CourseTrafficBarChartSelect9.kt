/*
 * Wraps a value callback as a no-argument action that always reports 9.
 */
package com.fenvilin.android.ui.course.traffic

private class CourseTrafficBarChartSelect9(
    private val onValueSelected: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueSelected(9)
    }
}
