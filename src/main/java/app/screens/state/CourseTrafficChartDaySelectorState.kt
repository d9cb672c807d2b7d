package app.screens.state

/**
 * Holds only the Day currently chosen in the traffic chart's day selector.
 */
data class CourseTrafficChartDaySelectorState(
    val selectedDay: Day
) {
    /** The days the traffic chart can show, Monday first. */
    enum class Day { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
}
