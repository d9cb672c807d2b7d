package layouts

import components.PlayerImageState
import scores.ScoreState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class LayoutTitleState(val name: String, val isFirst: Boolean)

data class LayoutLengthState(val lengthText: String, val useImperialUnits: Boolean, val holeCount: Int, val par: Int)

data class DifficultyBadgeState(val difficulty: Int)

data class LayoutScorecardStatsState(
    val playerImage: PlayerImageState,
    val averageScore: ScoreState?,
    val bestStrokes: Int?,
    val roundCount: Int,
)

data class LayoutHeaderState(val name: String)

data class LayoutParState(val par: Int, val difficulty: Int?)

data class LayoutSummaryState(
    val holeCount: Int,
    val length: Int,
    val useImperialUnits: Boolean,
    val detailState: LayoutDetailState,
    val parState: LayoutParState,
    val scoringAverage: ScoringAverageState,
)

data class ScoringAverageState(val scoringAverage: LayoutDetailState)
