/*
 * Carries the busyness label and whether the free-trial highlight should show.
 */
package app.screens.state

data class LivePlayerCountState(
    val busynessLabel: String,
    val showTrialHighlight: Boolean
)
