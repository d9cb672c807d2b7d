package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.OkayDialogState
import app.theme2.LocalThemeColors
import app.theme2.background

/** A dialog with a title, a message and one button (the state's label, or OK) that dismisses it. */
@Composable
fun OkayDialog(dialogState: OkayDialogState, onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        // Each slot calls its piece's composable invoke (the pieces give no Function2 bridge to hand over).
        confirmButton = { OkayDialogContent(onDismissRequest, 0, dialogState)() },
        modifier = modifier,
        title = { OkayDialogTitle(dialogState)() },
        text = { OkayDialogMessage(dialogState)() },
        containerColor = LocalThemeColors.current.background,
    )
}
