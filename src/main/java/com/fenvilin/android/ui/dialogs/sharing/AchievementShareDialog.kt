package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.screens.actions.AchievementShareDialogState
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog

/** The achievement card in the app's dialog frame, with Share, Save and Cancel reported through onSelection. */
@Composable
fun AchievementShareDialog(
    imageState: AchievementShareDialogState,
    onSelection: (AchievementShareDialogState.Selection) -> Unit,
    onDismiss: () -> Unit,
) {
    FenviLinDialog(onDismiss = remember(onDismiss) { AchievementShareDialogCallback(onDismiss) }) {
        AchievementShareDialogContent(imageState, onSelection)()
    }
}
