/*
 * Wraps onDismiss as a no-argument function that just calls it.
 */
package com.fenvilin.android.ui.dialogs

internal class ColorSelectionDialogOnDismiss(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
