package app.screens.state

import com.fenvilin.android.ui.course.traffic.CourseTrafficChartDaySelectorState.Day

/**
 * Holds only the Day currently chosen in the traffic chart's day selector.
 */
data class CourseTrafficChartDaySelectorState(
    val selectedDay: Day
)
