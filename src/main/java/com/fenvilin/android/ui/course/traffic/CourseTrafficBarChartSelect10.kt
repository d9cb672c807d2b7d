/*
 * Wraps a value callback as a no-argument action that always reports 10.
 */
package com.fenvilin.android.ui.course.traffic

private class CourseTrafficBarChartSelect10(
    private val onValueSelected: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueSelected(10)
    }
}
