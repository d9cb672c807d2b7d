/*
 * Captures the dialog state, close callback and flags so that SimpleMessageDialog can be called
 * again with the same arguments.
 */
package com.fenvilin.android.ui.dialogs.generic

import dialogstate.GenericDialogState
import Z.j
import androidx.compose.runtime.Composer

// Re-invokes SimpleMessageDialog when its scope recomposes.
internal class SimpleMessageDialogWrapper(val content: GenericDialogState, val onClose: () -> Unit, val changedFlags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 1 in changedFlags before passing the value through j.N.
        val flags = j.N(changedFlags or 1)
        SimpleMessageDialog(content, onClose, composer, flags)
    }
}
