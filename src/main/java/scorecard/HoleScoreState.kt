package scorecard

import com.fenvilin.android.ui.scorecard.RelativeScoreType

/**
 * One player's score on one hole: the strokes as text and the score type against par that
 * decorates it; isHighlighted marks the score drawn emphasised.
 */
data class HoleScoreState(
    val stringNum: String,
    val relativeScoreType: RelativeScoreType,
    val isHighlighted: Boolean,
)
