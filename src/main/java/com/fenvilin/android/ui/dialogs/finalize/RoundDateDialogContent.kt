/*
 * Shows the round date dialog body in two phases, driven by the width stored in widthState. While
 * that width is zero, it lays out a box whose positioning callback, RoundDateDialogWidth, converts
 * the measured width with density.C0 and writes it back into widthState. Once a nonzero width is
 * stored, it builds a picker state from state.date, chooses the mode by comparing the width with
 * minWidth, draws the picker with theme colors and adds an OK button. That button runs
 * RoundDateDialogConfirm, which reports the selection and then calls onDismiss.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.runtime.d_2
import buttonmodel.ButtonModel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Buttons
import dialogstate.RoundDateState
import k2.b_2
import n0.g_2
import n0.q0_2

internal class RoundDateDialogContent(val state: RoundDateState, val minWidth: Float, val onDateSelected: Function1<Long?, Unit>, val onDismiss: Function0<Unit>, changedFlags: Int, val widthState: q0_2, val density: b_2) : Function2<g_2, Int, Unit> {

    override operator fun invoke(composer: g_2, changed: Int) {
        // This is the same 0xb mask test as in the stats dialog: a0() replaces the body only when
        // the masked value is 2 and H() holds.
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
        } else {
            val width = this.widthState
            // A zero width means the available space has not been measured yet.
            val notMeasured = k2.d_2.a((width.getValue() as k2.d_2).b, 0f)
            val empty = n0.f_2.b
            val modifier = y0.j_2.c
            // Mode 1 is passed to the picker when the width is too small; in every other case mode
            // 0 is passed.
            val inputMode = 1
            if (!notMeasured) {
                val composerImpl = composer as d_2
                composerImpl.h0(1236315285)
                // dialogState.date.time is passed twice to g0_2.o, followed by sp.g_2(1900, 2100,
                // 1) and the mode. For example, with minWidth 360 and a stored width of 320,
                // compareTo is negative and mode 1 is used. At a width of 360 or more, mode 0 is
                // used.
                val dialogState = this.state
                // Falls back to the input mode when the dialog is narrower than the picker needs.
                val pickerState = androidx.compose.material3.g0_2.o(
                    dialogState.date.time,
                    dialogState.date.time,
                    sp.g_2(1900, 2100, 1),
                    if ((width.getValue() as k2.d_2).b.compareTo(this.minWidth) >= 0) 0 else inputMode,
                    composerImpl,
                )
                // Each color comes from a fresh rb.m1_2.R call. e0_2.c takes these colors by
                // position, so the order of the arguments decides which slot gets accent, text,
                // surface, muted or highlight.
                val accent = rb.m1_2.R(composerImpl).p()
                val text = rb.m1_2.R(composerImpl).w()
                val accentSecond = rb.m1_2.R(composerImpl).p()
                val accentThird = rb.m1_2.R(composerImpl).p()
                val textSecond = rb.m1_2.R(composerImpl).w()
                val muted = rb.m1_2.R(composerImpl).y()
                val surface = rb.m1_2.R(composerImpl).E()
                val highlight = rb.m1_2.R(composerImpl).L()
                val textThird = rb.m1_2.R(composerImpl).w()
                androidx.compose.material3.g0_2.b(
                    pickerState, null, null, null, null, null, false,
                    androidx.compose.material3.e0_2.c(0L, 0L, 0L, accent, text, accentSecond, accentThird, textSecond, surface, muted, rb.m1_2.R(composerImpl).y(), rb.m1_2.R(composerImpl).y(), textThird, highlight, composerImpl, 21895),
                    composerImpl, 1597440, 46,
                )
                val buttons = Buttons
                val buttonModifier = androidx.compose.foundation.layout.v_2.e(modifier, 1.0f)
                val okButton = ButtonModel(g9.a_2.h1(R.string.button_ok, composerImpl))
                composerImpl.h0(1618982084)
                val dateSelected = this.onDateSelected
                // Kotlin's or evaluates both sides, so all three f calls run on every pass. With
                // || instead, the later calls would be skipped whenever an earlier one returned
                // true.
                val selectionChanged = composerImpl.f(dateSelected) or composerImpl.f(pickerState)
                val dismiss = this.onDismiss
                val invalid = selectionChanged or composerImpl.f(dismiss)
                var onClick = composerImpl.K()
                // A new RoundDateDialogConfirm replaces the stored one when any f call returned
                // true or K() gave the empty marker. It captures pickerState, so it reads the
                // selection from the picker state it was built with.
                if (invalid || onClick == empty) {
                    onClick = RoundDateDialogConfirm(dateSelected, pickerState, dismiss)
                    composerImpl.u0(onClick)
                }
                composerImpl.u(false)
                @Suppress("UNCHECKED_CAST")
                buttons.primary(okButton, onClick as Function0<Unit>, buttonModifier, composerImpl, 3456, 0)
                // This call is paired with the h0(1236315285) that opened the measured branch.
                composerImpl.u(false)
            } else {
                val composerImpl = composer as d_2
                composerImpl.h0(1236317059)
                // The picker branch needs a nonzero widthState, and the positioning callback of
                // this box is what supplies it.
                val boxModifier = androidx.compose.foundation.layout.v_2.g(androidx.compose.foundation.layout.v_2.e(modifier, 1.0f), 50f)
                composerImpl.h0(511388516)
                val widthChanged = composerImpl.f(width)
                val screenDensity = this.density
                // The positioning callback is rebuilt when f(width) or f(screenDensity) returns
                // true, or when the slot is empty, so it always writes into the current widthState
                // using the current density.
                val invalid = widthChanged or composerImpl.f(screenDensity)
                var onPositioned = composerImpl.K()
                if (invalid || onPositioned == empty) {
                    onPositioned = RoundDateDialogWidth(screenDensity, width)
                    composerImpl.u0(onPositioned)
                }
                composerImpl.u(false)
                @Suppress("UNCHECKED_CAST")
                val measuredModifier = androidx.compose.ui.layout.d_2.o(boxModifier, onPositioned as Function1<q1.l_2, Unit>)
                val contentAlignment = y0.a_2.f
                composerImpl.h0(733328855)
                val measurePolicy = androidx.compose.foundation.layout.g_2.c(contentAlignment, false, composerImpl)
                composerImpl.h0(-1323940314)
                val keyHash = eb.b_2.J(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = androidx.compose.ui.node.d_2.b
                val skippableContent = androidx.compose.ui.layout.d_2.n(measuredModifier)
                // This is the same rule as for the picker row: the box is emitted only when
                // composerImpl.a is an n0.c_2.
                if (composerImpl.a !is n0.c_2) {
                    eb.b_2.Q()
                    throw NullPointerException()
                }
                composerImpl.k0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                androidx.compose.runtime.f_2.p(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.f_2.p(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
                val setKeyHash = androidx.compose.ui.node.d_2.i
                if (composerImpl.M || composerImpl.K() != keyHash) {
                    f.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f.f_2.x(0, skippableContent, n0.d1_2(composerImpl), composerImpl, 2058660585)
                // While the width is still unknown, z_2.a is the only thing drawn inside the box.
                androidx.compose.material.z_2.a(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null)
                f.f_2.y(composerImpl, false, true, false, false)
                composerImpl.u(false)
            }
        }
    }
}
