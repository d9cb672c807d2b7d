/*
 * Wraps one score-details string in a data class, giving value equality.
 */
package app.scorecard.details

data class ShareThrowRowState(
    val scoreDetails: String
)
