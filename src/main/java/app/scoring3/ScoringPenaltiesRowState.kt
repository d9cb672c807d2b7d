/*
 * Holds the penalties text and whether its minus button is shown.
 */
package app.scoring3

data class ScoringPenaltiesRowState(
    val penalties: String,
    val showMinusButton: Boolean
)
