/*
 * A CourseTrafficStateMachine variant holding only header state and free-trial eligibility.
 */
package app.screens.state

data class Minimal(
    val headerState: CourseTrafficChartHeaderState,
    val isEligibleForFreeTrial: Boolean,
): CourseTrafficStateMachine()
