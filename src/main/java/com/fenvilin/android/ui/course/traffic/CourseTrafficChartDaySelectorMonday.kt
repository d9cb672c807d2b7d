/*
 * Wraps a day callback as a no-argument action that always reports Day.MONDAY.
 */
package com.fenvilin.android.ui.course.traffic

import app.screens.state.CourseTrafficChartDaySelectorState.Day

private class CourseTrafficChartDaySelectorMonday(
    private val onDaySelected: (Day) -> Unit
) : () -> Unit {

    override fun invoke() {
        onDaySelected(Day.MONDAY)
    }
}
