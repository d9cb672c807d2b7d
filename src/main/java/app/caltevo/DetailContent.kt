/*
 * Draws one form field for a lazy-list item, chosen by index. Indices 0, 1 and 2 each build a
 * ScoreInputField whose text is label.value, and differ only in the string resource and the
 * numbers passed. Every other index draws a 40f empty box followed by an outlined field from
 * drawTextInputField. In each branch the value-change callback is stored across redraws and
 * rebuilt only when onClick changes.
 */
package app.caltevo

import Si.k_2
import Si.o_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import app.compose.screens2.ScoreInputField
import app.resources.getEmptyBox
import app.resources.getStringRes
import app.textfield.PlaceholderTextFieldState
import app.ui.form.drawTextInputField
import b0.N_2
import b0.g_2
import b0.h_2
import forms.InputCallback
import n0.l_2
import textinput.TextStateCallback
import ui.textfield.FenviLinOutlinedTextFieldState

/**
 * label is read twice. Its current value fills the field, and for indices 0 to 2 the label object
 * itself also goes into TextStateCallback. The else branch hands only onClick to InputCallback.
 */
class DetailContent(
    @JvmField val onClick: k_2<String, Unit>,
    @JvmField val label: N_2<String>,
    @JvmField val index: Int
) : o_2<b_2, h_2, Int, Unit> {
    override fun invoke(scope: b_2, composer: h_2, changed: Int) {
        // Nothing to draw again when the composer can skip this group.
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
            return
        }
        when (index) {
            0 -> {
                val modifierToApply = a_2.q(t_2.d(l_2.b, 1.0f), 16f)
                // A new state object is built on every pass that isn't skipped, so the shown text
                // follows label.value. The callback below, by contrast, is reused.
                val stateToUse = PlaceholderTextFieldState(2131886979, null, label.value)
                val composerImpl = composer as d_2
                // The callback is remembered until onClick changes.
                composerImpl.Y(-598958923)
                val callbackChanged = composerImpl.g(onClick)
                var remembered = composerImpl.L()
                // The numbers 9, 10 and 11 in the three ScoreInputField branches, and 12 in the
                // else branch, are the only values that set the created callbacks apart.
                if (callbackChanged || remembered === g_2.a) {
                    remembered = TextStateCallback(onClick, label, 9)
                    composerImpl.j0(remembered)
                }
                val onValueChanged = remembered as k_2<String, Unit>
                composerImpl.p(false)
                // Branches 0, 1 and 2 differ here in the three ints before the composer, (0, 0,
                // 2), (3, 0, 0) and (0, 0, 0), and in the two trailing ints.
                ScoreInputField(stateToUse, onValueChanged, modifierToApply, 0, 0, 2, composerImpl, 1573248, 56)
            }
            1 -> {
                val modifierToApply = a_2.q(t_2.d(l_2.b, 1.0f), 16f)
                val stateToUse = PlaceholderTextFieldState(2131887008, null, label.value)
                val composerImpl = composer as d_2
                composerImpl.Y(-598939984)
                val callbackChanged = composerImpl.g(onClick)
                var remembered = composerImpl.L()
                if (callbackChanged || remembered === g_2.a) {
                    remembered = TextStateCallback(onClick, label, 10)
                    composerImpl.j0(remembered)
                }
                val onValueChanged = remembered as k_2<String, Unit>
                composerImpl.p(false)
                ScoreInputField(stateToUse, onValueChanged, modifierToApply, 3, 0, 0, composerImpl, 3456, 112)
            }
            2 -> {
                val modifierToApply = a_2.q(t_2.d(l_2.b, 1.0f), 16f)
                val stateToUse = PlaceholderTextFieldState(2131886978, null, label.value)
                val composerImpl = composer as d_2
                composerImpl.Y(-598906549)
                val callbackChanged = composerImpl.g(onClick)
                var remembered = composerImpl.L()
                if (callbackChanged || remembered === g_2.a) {
                    remembered = TextStateCallback(onClick, label, 11)
                    composerImpl.j0(remembered)
                }
                val onValueChanged = remembered as k_2<String, Unit>
                composerImpl.p(false)
                ScoreInputField(stateToUse, onValueChanged, modifierToApply, 0, 0, 0, composerImpl, 384, 120)
            }
            else -> {
                // In the else branch the 40f box is drawn before the outlined field, so it sits
                // ahead of the field in the item's content.
                getEmptyBox(composer, t_2.e(l_2.b, 40f))
                val modifierToApply = a_2.s(l_2.b, 12f, 0.0f, 2)
                val state = FenviLinOutlinedTextFieldState(
                    124,
                    label.value,
                    getStringRes(composer, 2131888312),
                    null,
                    null,
                    false
                )
                val keyboardOptions = N.k_2(2, 0, 0, 126)
                val composerImpl = composer as d_2
                composerImpl.Y(-81621654)
                val callbackChanged = composerImpl.g(onClick)
                var remembered = composerImpl.L()
                if (callbackChanged || remembered === g_2.a) {
                    remembered = InputCallback(onClick, 12)
                    composerImpl.j0(remembered)
                }
                val onInputChanged = remembered as k_2<String, Unit>
                composerImpl.p(false)
                // composer is passed here instead of composerImpl. After the cast above, they are
                // the same object.
                drawTextInputField(
                    state, onInputChanged, modifierToApply, null, null, keyboardOptions, null, null, null,
                    0, 0.0f, 0, false, null, false, null, null, composer, 196992, 0, 262104
                )
            }
        }
    }
}
