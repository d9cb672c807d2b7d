/*
 * Adapts a plain callback into a function object that forwards each call.
 */
package com.fenvilin.android.ui.dialogs.finalize

internal class StartingScoresDialogAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
