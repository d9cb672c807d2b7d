package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dialog2.OkayDialogState

// Confirm button of the dialog; the click handler is remembered until onClick changes.
internal class OkayDialogContent(val onClick: () -> Unit, changedFlags: Int, val content: OkayDialogState) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val onClick = this.onClick
        val handler = remember(onClick) { OkayDialogOnClick(onClick) }
        TextButton(onClick = handler, content = { OkayDialogButtonLabel(content)(this) })
    }
}
