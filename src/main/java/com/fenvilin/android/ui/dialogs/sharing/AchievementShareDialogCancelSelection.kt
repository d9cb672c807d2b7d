/*
 * Turns a selection callback into a no-argument click handler that always reports CANCEL.
 */
package com.fenvilin.android.ui.dialogs.sharing

import app.screens.actions.AchievementShareDialogState

internal class AchievementShareDialogCancelSelection(
    private val onSelection: (AchievementShareDialogState.Selection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelection.invoke(AchievementShareDialogState.Selection.CANCEL)
    }
}
