/*
 * Turns a selection callback into a no-argument click handler that always reports SHARE.
 */
package com.fenvilin.android.ui.dialogs.sharing

import app.screens.actions.AchievementShareDialogState

internal class AchievementShareDialogShareSelection(
    private val onSelection: (AchievementShareDialogState.Selection) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelection.invoke(AchievementShareDialogState.Selection.SHARE)
    }
}
