/*
 * Adapts a dismiss callback into a no-argument function that passes the three-choice dialog's
 * request key.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.YesNoNeutralDialogState

class YesNoNeutralDialogDismissClick(
    private val onDismiss: (String) -> Unit,
    private val state: YesNoNeutralDialogState
) : () -> Unit {
    override fun invoke() {
        onDismiss(state.requestKey)
    }
}
