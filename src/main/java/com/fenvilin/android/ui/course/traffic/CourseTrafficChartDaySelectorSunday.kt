/*
 * Wraps a day callback as a no-argument action that always reports Day.SUNDAY.
 */
package com.fenvilin.android.ui.course.traffic

import app.screens.state.CourseTrafficChartDaySelectorState.Day

private class CourseTrafficChartDaySelectorSunday(
    private val onDaySelected: (Day) -> Unit
) : () -> Unit {

    override fun invoke() {
        onDaySelected(Day.SUNDAY)
    }
}
