/*
 * Returns a handler for the scoring dialog's confirm buttons: each recognised button clears the
 * pending dialog, sets isDeleting, calls updateState, then runs its confirm call on io. The two
 * delete buttons share one path, hide round and remove me each have their own, and any other
 * button type does nothing.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringdialog.DeleteRoundButton
import scoringdialog.DeleteScorecardButton
import scoringdialog.HideRoundButton
import scoringdialog.RemoveMeButton
import scoringdialog.ScoringButtonType

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction88(fragment: ScoringFragment): (ScoringButtonType) -> Unit =
    { buttonType ->
        with(fragment.getViewModel()) {
            // Both delete buttons end in onConfirmDeleteScorecardClicked, so delete round is
            // handled as a scorecard delete.
            val isPrimarySelected =
                buttonType == DeleteScorecardButton || buttonType == DeleteRoundButton

            // Scoped so that io below resolves to dispatchers.io.
            with(dispatchers) {
                if (isPrimarySelected) {
                    setPendingDialog(null)
                    isDeleting = true
                    // isDeleting is in state before the launched call starts, and stays set here;
                    // nothing in this handler resets it.
                    updateState()
                    viewModelScope.launch(io) { onConfirmDeleteScorecardClicked() }
                } else if (buttonType == HideRoundButton) {
                    setPendingDialog(null)
                    isDeleting = true
                    updateState()
                    viewModelScope.launch(io) { onConfirmHideRoundClicked() }
                } else if (buttonType == RemoveMeButton) {
                    setPendingDialog(null)
                    isDeleting = true
                    updateState()
                    viewModelScope.launch(io) { onConfirmRemoveMeFromScorecard() }
                }
            }
        }
    }
