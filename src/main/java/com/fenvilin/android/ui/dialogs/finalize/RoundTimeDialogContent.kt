/*
 * Draws the body of the round-time dialog. It builds a time state seeded from the config's hour
 * and minute, then passes that state to f3_2.g together with a color set read entirely from
 * m1_2.R(composer). After that it shows a full-width OK button. The button's handler is a
 * RoundTimeDialogConfirmAction kept by the composer, and it is rebuilt only when onTimeChanged,
 * the time state or onDismiss changes. So pressing OK sends the time state's values to
 * onTimeChanged and then closes the dialog through onDismiss.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.f3_2
import androidx.compose.runtime.d_2

import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.AppButtons

import model.ButtonState

import n0.g_2

import rb.m1_2

import state.RoundTimeDialogState

import y0.j_2

internal class RoundTimeDialogContent(
    changedFlags: Int,
    private val config: RoundTimeDialogState,
    private val onDismiss: () -> Unit,
    private val onTimeChanged: (Int, Int) -> Unit,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // The body is skipped only when changed masked with 0xb equals 2 and H() holds. For
        // example, changed = 6 gives 6 and 0xb = 2, so skipping is possible, while changed = 3
        // gives 3 and the body runs.
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
        } else {
            // Seeded from config on each pass; it must exist before the confirm handler below,
            // because the handler reads its values.
            val timeState = f3_2.r(config.hour, config.minute, composer)
            // Several slots share one accessor: w() feeds the clock dial, the unselected time
            // container, the period border and the unselected period content, so changing that
            // theme value recolors all four.
            val selectorColor = m1_2.R(composer).L()
            val containerColor = m1_2.R(composer).E()
            val clockDialColor = m1_2.R(composer).w()
            val clockDialSelectedContentColor = m1_2.R(composer).y()
            val clockDialUnselectedContentColor = m1_2.R(composer).d()
            val periodSelectorSelectedContentColor = m1_2.R(composer).y()
            val timeSelectorSelectedContainerColor = m1_2.R(composer).F()
            val timeSelectorSelectedContentColor = m1_2.R(composer).E()
            val timeSelectorUnselectedContainerColor = m1_2.R(composer).w()
            val timeSelectorUnselectedContentColor = m1_2.R(composer).L()
            val periodSelectorBorderColor = m1_2.R(composer).w()
            val periodSelectorUnselectedContainerColor = m1_2.R(composer).F()
            val periodSelectorUnselectedContentColor = m1_2.R(composer).w()
            f3_2.g(
                0,
                0,
                10,
                androidx.compose.material3.a_2.s(
                    selectorColor,
                    containerColor,
                    clockDialColor,
                    clockDialSelectedContentColor,
                    m1_2.R(composer).F(),
                    clockDialUnselectedContentColor,
                    periodSelectorSelectedContentColor,
                    timeSelectorSelectedContainerColor,
                    timeSelectorSelectedContentColor,
                    timeSelectorUnselectedContainerColor,
                    timeSelectorUnselectedContentColor,
                    periodSelectorUnselectedContainerColor,
                    periodSelectorBorderColor,
                    periodSelectorUnselectedContentColor,
                    composer,
                    0,
                ),
                timeState,
                composer,
                null,
            )
            val buttonModifier = v_2.e(j_2.c, 1.0f)
            val buttonState = ButtonState(g9.a_2.h1(R.string.button_ok, composer))
            val composerImpl = composer as d_2
            composerImpl.h0(1618982084)
            // Non-short-circuit or, so all three checks run on every pass.
            val invalid = composerImpl.f(onTimeChanged) or composerImpl.f(timeState) or composerImpl.f(onDismiss)
            // Reuse the remembered click handler unless one of its inputs changed
            var onClick = composerImpl.K()
            // A new handler is built when K() returns the n0.f_2.b marker or when any input
            // changed; storing it with u0 lets later passes reuse it.
            if (invalid || onClick === n0.f_2.b) {
                onClick = RoundTimeDialogConfirmAction(
                    onTimeSelected = onTimeChanged,
                    timeState = timeState,
                    onDismiss = onDismiss,
                )
                composerImpl.u0(onClick)
            }
            composerImpl.u(false)
            // The cast relies on the stored value being the RoundTimeDialogConfirmAction built
            // above, which implements () -> Unit.
            @Suppress("UNCHECKED_CAST")
            AppButtons.button(buttonState, onClick as () -> Unit, buttonModifier, composer, 3456, 0)
        }
    }
}
