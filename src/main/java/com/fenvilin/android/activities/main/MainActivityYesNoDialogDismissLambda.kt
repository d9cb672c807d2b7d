/*
 * Clears the dialog state and refreshes scorecard state. The key is ignored, so every dialog
 * closes the same way.
 */
package com.fenvilin.android.activities.main

class MainActivityYesNoDialogDismissLambda(
    private val receiver: MainActivityViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.dialogState = null
        receiver.updateScorecardState()
    }
}
