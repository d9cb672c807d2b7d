/*
 * Preformatted activity figures for a round card; distance and floors are optional.
 */
package app.scorecard.labels

data class RoundDetailsCardActivityState(
    val steps: String,
    val distance: String?,
    val floorsClimbed: Int?,
)
