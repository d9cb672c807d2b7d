/*
 * Dialog entry that UpdateLayoutHolesLazyList appends only while showDialog.value is true. It
 * shows GenericDialog with a new GenericDialogState and a DialogDismissAction that wraps
 * onDismiss.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.dialogs.generic.GenericDialog
import dialog.GenericDialogState
import runtime.ComposerEmpty

internal class DialogItem(
    private val onDismiss: () -> Unit,
    changedFlags: Int,
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(scope: b_2, composer: d_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The branch builds this state again on each call and does not keep it between calls.
            val dialogState = GenericDialogState()
            // Reuse the remembered dismiss handler unless its callback changed
            val dismissChanged = composer.f(onDismiss)
            var dismissAction = composer.M()
            // The handler is rebuilt when composer.f reports a changed onDismiss or composer.M
            // returns ComposerEmpty.value, and the new one is stored with composer.h0.
            if (dismissChanged || dismissAction == ComposerEmpty.value) {
                dismissAction = DialogDismissAction(onDismiss)
                composer.h0(dismissAction)
            }
            GenericDialog(dialogState, dismissAction as () -> Unit, composer, 0)
        }
    }
}
