/*
 * Forwards every invocation straight to the wrapped callback, unchanged.
 */
package com.fenvilin.android.ui.dialogs.finalize

internal class RoundTimeDialogDismissAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
