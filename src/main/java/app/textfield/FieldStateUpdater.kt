package app.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Mode 0 copies the focus state into [state]. Any other mode sets [state] once a text layout result overflows.
 */
class FieldStateUpdater(
    val state: MutableState<Boolean>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        if (mode == 0) {
            // A parameter other than a FocusState makes this cast throw ClassCastException.
            val focusState = param as FocusState
            state.value = focusState.isFocused
        } else {
            // Non-zero modes expect a TextLayoutResult; once state is true, later layout results
            // are no longer checked.
            val layoutResult = param as TextLayoutResult
            if (!state.value && layoutResult.hasVisualOverflow) {
                // Only ever switched on here, never back off
                state.value = true
            }
        }
    }
}
