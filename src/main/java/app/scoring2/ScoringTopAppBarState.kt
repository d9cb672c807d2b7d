/*
 * Title texts, card-cast flag, tooltip flag and screen Mode for the scoring top app bar.
 */
package app.scoring2

import app.scoring2.ScoringScreenState.Mode

data class ScoringTopAppBarState(
    val courseName: String,
    val layoutName: String,
    val showCardCast: Boolean,
    val showActivityModeTooltip: Boolean,
    val mode: Mode,
)
