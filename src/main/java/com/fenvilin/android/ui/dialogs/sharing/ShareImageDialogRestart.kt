/*
 * Captures one ShareImageDialog call's arguments, including its Modifier, so that invoke can
 * replay them unchanged.
 */
package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.actions.ShareImageDialogState

// Runs the dialog again with the same arguments when its scope is recomposed.
@Suppress("unused")
internal class ShareImageDialogRestart(
    private val imageState: ShareImageDialogState,
    private val onCancel: () -> Unit,
    private val onShare: () -> Unit,
    private val onSave: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // Named arguments route each stored callback to the matching parameter, even though the
        // constructor lists onCancel first.
        ShareImageDialog(
            imageState = imageState,
            onShare = onShare,
            onSave = onSave,
            onCancel = onCancel,
            modifier = modifier,
        )
    }
}
