package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.screens.actions.ShareImageDialogState
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog

/** A shareable image in the app's dialog frame with Share, Save and Cancel; dismissing it cancels. */
@Composable
fun ShareImageDialog(
    imageState: ShareImageDialogState,
    onShare: () -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FenviLinDialog(onDismiss = remember(onCancel) { ShareImageDialogCallback(onCancel) }, modifier = modifier) {
        ShareImageDialogContent(imageState, onShare, onSave, onCancel)()
    }
}
