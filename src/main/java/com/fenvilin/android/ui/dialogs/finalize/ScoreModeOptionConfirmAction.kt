/*
 * Forwards each call to its wrapped action, which the dialog sets to onDismiss.
 */
package com.fenvilin.android.ui.dialogs.finalize

internal class ScoreModeOptionConfirmAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
