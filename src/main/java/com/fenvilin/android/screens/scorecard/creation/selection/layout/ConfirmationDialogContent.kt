/*
 * Shows a dialog with a single okay action, titled and worded from two string resources, and
 * passes its dismissal to the view model's confirmation-dialog handler.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dialog.OkayDialog
import app.dialog2.OkayDialogState
import resources.getStringRes

@Composable
fun ConfirmationDialogContent(viewModel: SelectLayoutViewModel) {
    OkayDialog(
        dialogState = OkayDialogState(
            getStringRes(2131886317),
            getStringRes(2131886469),
            null,
        ),
        onDismissRequest = remember(viewModel) {
            // Remembering the reference per view model keeps the callback identical across
            // recompositions.
            viewModel::onConfirmationDialogDismissed
        },
    )
}
