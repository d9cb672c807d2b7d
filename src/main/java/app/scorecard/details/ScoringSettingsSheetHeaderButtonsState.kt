/*
 * Pairs a settings sheet header type with an isFinished flag.
 */
package app.scorecard.details

import app.scorecard.header.ScoringSettingsSheetHeaderType

data class ScoringSettingsSheetHeaderButtonsState(
    val headerType: ScoringSettingsSheetHeaderType,
    val isFinished: Boolean,
)
