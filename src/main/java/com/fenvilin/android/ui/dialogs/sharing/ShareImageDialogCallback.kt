/*
 * Wraps a dismiss lambda in an object that forwards each call unchanged.
 */
package com.fenvilin.android.ui.dialogs.sharing

internal class ShareImageDialogCallback(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
