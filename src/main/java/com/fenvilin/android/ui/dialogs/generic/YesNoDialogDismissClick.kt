/*
 * Adapts a dismiss callback into a no-argument function that reports the dialog's request key.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.YesNoDialogState
class YesNoDialogDismissClick(
    private val onDismiss: (String) -> Unit,
    private val state: YesNoDialogState
) : () -> Unit {
    override fun invoke() {
        onDismiss(state.requestKey)
    }
}
