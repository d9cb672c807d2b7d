/*
 * Click handler for the dialog's close icon that only runs onDismiss.
 */
package com.fenvilin.android.ui.dialogs.scoring

internal class FullStatsScoringDialogCloseClick(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
