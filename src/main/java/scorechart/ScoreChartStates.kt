/*
 * Immutable state types for a layout's score chart and its hole-by-hole breakdown. These cover the
 * chart series and round points, plus the per-hole rows grouped with an expanded flag.
 */
package scorechart

import scores.ScoreState
import trends.TrendValueState
import java.time.LocalDate

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class RoundPointState(
    val dateText: String,
    val score: ScoreState,
    val trend: TrendValueState,
    val badge: Any?,
    val holeCount: Int,
)

/**
 * Each series pairs a date with a value. roundPoints looks up a round's point details by an Int
 * key.
 */
data class ScoreChartState(
    val parTotals: List<Pair<LocalDate, Int>>,
    val scoreTotals: List<Pair<LocalDate, Int>>,
    val runningAverages: List<Pair<LocalDate, Float>>,
    val roundPoints: Map<Int, RoundPointState>,
    val selectedIndex: Int,
    val layoutId: Int,
    val minValue: Int,
    val maxValue: Int,
)

data class HoleBreakdownRowState(
    val holeName: String,
    val par: Int,
    val lengthText: String?,
    val bestStrokes: Int?,
    val averageText: String?,
    val breakdown: Any?,
    val distribution: Any?,
    val isFirstEmptyHole: Boolean,
)

/**
 * Ties the hole rows to a layout id, and isExpanded is the breakdown's open or closed flag.
 */
data class HoleBreakdownState(val layoutId: Int, val rows: List<HoleBreakdownRowState>, val isExpanded: Boolean)
