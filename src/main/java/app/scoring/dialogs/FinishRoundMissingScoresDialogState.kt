/*
 * Carries the missing-scores warning for this dialog; unlike the activity-round variant it is
 * never null.
 */
package app.scoring.dialogs

import app.warnings.MissingScoresWarningState

data class FinishRoundMissingScoresDialogState(
    val missingScoresWarningState: MissingScoresWarningState
)
