/*
 * Celebrations for a footer, plus their initial expansion and whether an expand toggle appears.
 */
package app.scorecard.labels

data class ScorecardCelebrationFooterState(
    val celebrationStates: List<SingleCelebrationState>,
    val defaultIsExpanded: Boolean,
    val showExpandButton: Boolean,
)
