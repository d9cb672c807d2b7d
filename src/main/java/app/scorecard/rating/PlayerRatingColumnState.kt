/*
 * Carries one rating column: icon and label resources, loading rating text, an optional rating
 * change and a reveal-ready flag.
 */
package app.scorecard.rating

import app.lambda.LoadingTextState
import app.rating.chart.ChangeInRatingState

data class PlayerRatingColumnState(
    val iconRes: Int,
    val ratingState: LoadingTextState,
    val changeInRatingState: ChangeInRatingState?,
    val isRevealReady: Boolean,
    val labelRes: Int
)
