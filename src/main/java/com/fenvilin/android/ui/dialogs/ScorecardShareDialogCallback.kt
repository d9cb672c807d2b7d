/*
 * Wraps a no-argument callback; invoking this object runs it.
 */
package com.fenvilin.android.ui.dialogs

internal class ScorecardShareDialogCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
