/*
 * Chart header data: the typical time spent as text, and a trial highlight flag.
 */
package app.screens.state

data class CourseTrafficChartHeaderState(
    val typicalTimeSpent: String,
    val showTrialHighlight: Boolean,
)
