/*
 * Forwards a no-argument call to the captured onDismiss.
 */
package com.fenvilin.android.ui.dialogs

internal class LinkPDGAAccountDialogDismissLambda(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        this.onDismiss.invoke()
    }
}
