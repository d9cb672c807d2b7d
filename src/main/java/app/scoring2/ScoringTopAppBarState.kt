package app.scoring2

import com.fenvilin.android.screens.scorecard.scoring.`ScoringScreenState$Mode` as Mode

/**
 * Top bar subset; mode uses the same Mode type as ScoringScreenState.
 */
data class ScoringTopAppBarState(
    val courseName: String,
    val layoutName: String,
    val showCardCast: Boolean,
    val showActivityModeTooltip: Boolean,
    val mode: Mode,
)
