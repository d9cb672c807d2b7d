/*
 * Wraps a no-argument callback as a Function0 whose invoke runs action once.
 */
package com.fenvilin.android.ui.dialogs.sharing

internal class ShareThrowDialogAction(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() = action()
}
