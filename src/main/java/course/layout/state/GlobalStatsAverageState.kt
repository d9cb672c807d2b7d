/*
 * Wraps a CourseLayoutViews case, such as Available, as the global stats average.
 */
package course.layout.state

data class CourseLayoutGlobalStatsAverageState(
    val averageState: CourseLayoutViews
)
