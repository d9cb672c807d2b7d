/*
 * Pairs a scorecard id with a course layout id that may be null.
 */
package app.scorecard.editor

data class ArgsData(
    val scorecardId: Int,
    val courseLayoutId: Int?
)
