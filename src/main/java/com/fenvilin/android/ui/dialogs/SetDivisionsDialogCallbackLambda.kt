/*
 * Wraps a no-argument callback so that invoking it just runs that callback.
 */
package com.fenvilin.android.ui.dialogs

internal class SetDivisionsDialogCallbackLambda(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
