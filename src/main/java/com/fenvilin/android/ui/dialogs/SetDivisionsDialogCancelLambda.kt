/*
 * Click handler for the cancel button; invoking it runs the wrapped callback.
 */
package com.fenvilin.android.ui.dialogs

internal class SetDivisionsDialogCancelLambda(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
