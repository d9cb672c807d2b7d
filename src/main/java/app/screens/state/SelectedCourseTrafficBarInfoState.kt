/*
 * Holds the time and traffic texts for the selected bar, plus a live-traffic flag.
 */
package app.screens.state

data class SelectedCourseTrafficBarInfoState(
    val timeText: String,
    val trafficLevelText: String?,
    val isLiveTraffic: Boolean
)
