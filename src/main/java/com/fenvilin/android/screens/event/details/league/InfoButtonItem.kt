/*
 * Composes a list item holding a SecondaryButton labelled with the event_league_info string, with
 * a_2.d called on t_2.e(modifier, 8f) before and after it. The click handler is kept in the
 * composer and wrapped in InfoButtonClick, so a new wrapper is made only when onInfoClick changes.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.t_2
import com.fenvilin.android.ui.buttons.SecondaryButton
import d1.l_2
import kotlin.jvm.internal.Lambda
import r0.g_2
import r0.h_2
import uimodel.ButtonState

internal class InfoButtonItem(val onInfoClick: () -> Unit) :
    Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, h_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = l_2.c
            val spacing = 8f
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, spacing), composer)
            val button = SecondaryButton
            val buttonModifier = androidx.compose.foundation.layout.a_2.t(t_2.c(modifier, 1.0f), 12f, 0.0f, 2)
            val buttonState = ButtonState(
                c6.f_2.o0(com.regasoftware.fenvilin.R.string.event_league_info, composer)
            )
            val impl = composer as androidx.compose.runtime.c_2
            // remember(onInfoClick) { ... }
            impl.b0(1157296644)
            val onClick = onInfoClick
            val clickChanged = impl.g(onClick)
            var remembered: Any? = impl.P()
            // A new InfoButtonClick is built and stored by n0 when g reports onClick changed or
            // P() returns g_2.b. Otherwise the earlier instance is passed on, so the button gets
            // the same click object between passes.
            if (clickChanged || remembered === g_2.b) {
                remembered = InfoButtonClick(onClick)
                impl.n0(remembered)
            }
            impl.t(false)
            @Suppress("UNCHECKED_CAST")
            button.Content(buttonState, remembered as () -> Unit, buttonModifier, null, null, impl, 196992, 24)
            androidx.compose.foundation.layout.a_2.d(t_2.e(modifier, spacing), impl)
        }
    }

}
