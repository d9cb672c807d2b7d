/*
 * Holds a delete-scorecard dialog's text resource id, which optional buttons to show, and the
 * dialog options.
 */
package app.scoring.dialogs

data class DeleteScorecardDialogState(
    val textRes: Int,
    val showHideFromStatsHistoryButton: Boolean,
    val showSwitchToActivityRoundButton: Boolean,
    val showSwitchToScoringRoundButton: Boolean,
    val buttonTypes: List<DialogOption>
)
