/*
 * Combines the basic layout figures with nullable user stats, time/elevation data and description,
 * plus a trial-highlight flag.
 */
package course.layout.state

data class LayoutDetailsState(
    val basicLayoutDetailsState: BasicLayoutDetailsState,
    val overallUserStats: UserStats?,
    val timeStepsAndElevationState: TimeStepsAndElevationState?,
    val description: String?,
    val showTrialHighlight: Boolean
)
