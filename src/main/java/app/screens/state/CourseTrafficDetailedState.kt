package app.screens.state

import app.course.traffic.CourseTrafficChartState

/**
 * Available course traffic: the header, the day picker, the hourly bar chart, the live player
 * count and the trial highlight. Built by CourseDetailsViewModel.buildScreenState; the fields are
 * the ones CourseDetailPreviewState passes, in its order.
 */
data class CourseTrafficDetailedState(
    val headerState: CourseTrafficChartHeaderState,
    val daySelectorState: CourseTrafficChartDaySelectorState,
    val barChartState: CourseTrafficBarChartState,
    val livePlayerCountState: LivePlayerCountState?,
    val showTrialHighlight: Boolean,
) : CourseTrafficChartState
