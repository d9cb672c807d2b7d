/*
 * Carries the finish-activity-round dialog's missing-scores warning, which may be null.
 */
package app.scoring.dialogs

import app.warnings.MissingScoresWarningState

data class FinishActivityRoundDialogState(
    val missingScoresWarningState: MissingScoresWarningState?
)
