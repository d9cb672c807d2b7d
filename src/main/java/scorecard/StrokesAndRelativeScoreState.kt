package scorecard

/** A round's strokes and its score relative to par, as text (for example "-3", "E", "+2"). */
data class StrokesAndRelativeScoreState(
    val strokes: Int,
    val relativeScore: String,
)
