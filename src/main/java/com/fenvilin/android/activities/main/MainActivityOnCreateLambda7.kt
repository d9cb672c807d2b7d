/*
 * Handles a yes/no dialog result. For the scorecard request key, the first selection reopens an
 * unfinished scorecard and the second starts play. Any key then clears the dialog and refreshes.
 */
package com.fenvilin.android.activities.main

import app.dialog2.YesNoDialogState.Selection
import kotlin.NoWhenBranchMatchedException

class MainActivityOnCreateLambda7(
    private val receiver: MainActivityViewModel
) : (String, Selection) -> Unit {
    override fun invoke(p1: String, p2: Selection) {
        if (p1 == "EVENT_SCORECARD_REQUEST_KEY") {
            when (p2.ordinal) {
                0 -> {
                    // Opens the first scorecard that is not finished. If all are finished, nothing
                    // opens, but the dialog still closes.
                    val x = receiver.scorecards.firstOrNull { !it.isFinished }
                    if (x != null) {
                        receiver.openScorecard(x.id)
                    }
                }
                1 -> {
                    receiver.onPlayClicked()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        receiver.dialogState = null
        receiver.updateScorecardState()
    }
}
