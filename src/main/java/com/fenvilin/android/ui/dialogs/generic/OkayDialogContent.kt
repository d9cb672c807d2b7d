package com.fenvilin.android.ui.dialogs.generic

import dialogstate.CourseSelectionState
import Z.f_2
import androidx.compose.material3.i_2
import androidx.compose.runtime.Composer

// Confirm button of the dialog; the click handler is remembered until onClick changes.
internal class OkayDialogContent(val onClick: () -> Unit, changedFlags: Int, val content: CourseSelectionState) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Takes this branch only when changed masked with 0xb is exactly 2. For example, 0x2
        // qualifies, while 0x3 or 0xA does not.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val onClick = this.onClick
            val onClickChanged = composer.f(onClick)
            var handler = composer.M()
            // The stored handler is reused unless onClick changed or the slot still holds f_2.a.
            if (onClickChanged || handler === f_2.a) {
                handler = OkayDialogOnClick(onClick)
                composer.h0(handler)
            }
            i_2.f(handler as () -> Unit, null, false, null, null, null, null, null, null,
                h0.a_2.b(1902793969, composer, OkayDialogButtonLabel(content)), composer, 805306368, 510)
        }
    }
}
