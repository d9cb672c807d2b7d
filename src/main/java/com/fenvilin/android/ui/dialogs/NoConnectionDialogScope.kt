package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.Composable

// Composes the dialog again with the same callbacks when its scope restarts.
internal class NoConnectionDialogScope(
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NoConnectionDialog(onRetry, onCancel, onDismiss)
    }
}
