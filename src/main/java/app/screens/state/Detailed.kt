/*
 * Joins the header, day selector, bar chart and live player count into one
 * CourseTrafficChartState, with its own trial highlight flag.
 */
package app.screens.state

import app.course.traffic.CourseTrafficChartState

data class Detailed(
    val headerState: CourseTrafficChartHeaderState,
    val daySelectorState: CourseTrafficChartDaySelectorState,
    val barChartState: CourseTrafficBarChartState,
    val livePlayerCountState: LivePlayerCountState,
    val showTrialHighlight: Boolean,
) : CourseTrafficChartState
