/*
 * Immutable holder for the text of a bordered round label.
 */
package app.leaderboard

data class EventBorderedRoundLabelState(
    val label: String,
)
