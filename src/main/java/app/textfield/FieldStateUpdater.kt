package app.textfield

import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.text.g_2
import b0.N_2
import s0.m_2

/**
 * Mode 0 copies the focus state into [state]. Any other mode sets [state] once a text layout result reports d().
 */
class FieldStateUpdater(
    val state: N_2<Boolean>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        if (mode == 0) {
            // A parameter other than an m_2 backed by FocusStateImpl makes one of these casts
            // throw ClassCastException.
            val focusState = param as m_2
            state.value = (focusState as FocusStateImpl).a()
        } else {
            // Non-zero modes expect a g_2; once state is true, later layout results are no longer
            // checked.
            val layoutResult = param as g_2
            if (!state.value && layoutResult.d()) {
                // Only ever switched on here, never back off
                state.value = true
            }
        }
    }
}
