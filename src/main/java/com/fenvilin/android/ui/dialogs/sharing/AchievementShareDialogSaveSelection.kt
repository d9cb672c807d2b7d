/*
 * Turns a selection callback into a no-argument click handler that always reports SAVE.
 */
package com.fenvilin.android.ui.dialogs.sharing

import app.screens.actions.AchievementShareDialogState

internal class AchievementShareDialogSaveSelection(
    private val onSelection: (AchievementShareDialogState.Selection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelection.invoke(AchievementShareDialogState.Selection.SAVE)
    }
}
