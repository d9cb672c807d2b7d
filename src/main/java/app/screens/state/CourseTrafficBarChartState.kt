/*
 * Holds one bar per hour from 6 am through 9 pm, sixteen in all, plus the optional details of a
 * selected bar.
 */
package app.screens.state

/**
 * Each hour is its own named field, so adding or removing an hour changes the constructor and
 * every caller. selectedCourseTrafficBarInfoState is null when no bar is selected.
 */
data class CourseTrafficBarChartState(
    // 6 am
    val sixAmBarState: CourseTrafficBarState,
    // 7 am
    val sevenAmBarState: CourseTrafficBarState,
    // 8 am
    val eightAmBarState: CourseTrafficBarState,
    // 9 am
    val nineAmBarState: CourseTrafficBarState,
    // 10 am
    val tenAmBarState: CourseTrafficBarState,
    // 11 am
    val elevenAmBarState: CourseTrafficBarState,
    // 12 pm
    val twelvePmBarState: CourseTrafficBarState,
    // 1 pm
    val onePmBarState: CourseTrafficBarState,
    // 2 pm
    val twoPmBarState: CourseTrafficBarState,
    // 3 pm
    val threePmBarState: CourseTrafficBarState,
    // 4 pm
    val fourPmBarState: CourseTrafficBarState,
    // 5 pm
    val fivePmBarState: CourseTrafficBarState,
    // 6 pm
    val sixPmBarState: CourseTrafficBarState,
    // 7 pm
    val sevenPmBarState: CourseTrafficBarState,
    // 8 pm
    val eightPmBarState: CourseTrafficBarState,
    // 9 pm
    val ninePmBarState: CourseTrafficBarState,

    val selectedCourseTrafficBarInfoState: SelectedCourseTrafficBarInfoState?
)
