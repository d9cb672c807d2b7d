package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.runtime.Composable
import app.screens.actions.AchievementShareDialogState

// Runs the dialog again with the same arguments when its scope is recomposed.
@Suppress("unused")
internal class AchievementShareDialogRestart(
    private val imageState: AchievementShareDialogState,
    private val onSelection: (AchievementShareDialogState.Selection) -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * Arguments are captured at construction, so a restart always sees the values from the
     * composition that created it.
     */
    @Composable
    operator fun invoke() {
        AchievementShareDialog(
            imageState = imageState,
            onSelection = onSelection,
            onDismiss = onDismiss,
        )
    }
}
