/*
 * Wraps a value callback as a no-argument action that always reports 17.
 */
package com.fenvilin.android.ui.course.traffic

private class CourseTrafficBarChartSelect17(
    private val onValueSelected: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueSelected(17)
    }
}
