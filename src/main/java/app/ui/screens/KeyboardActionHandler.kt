package app.ui.screens

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Kinds 0 and 2 and any unknown kind all clear the focus; only kind 1 differs.
 */
class KeyboardActionHandler(
    val focusTarget: FocusManager,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> focusTarget.clearFocus()
            // Kind 1 moves focus down (FocusDirection 6) instead of clearing it.
            1 -> focusTarget.moveFocus(FocusDirection.Down)
            2 -> focusTarget.clearFocus()
            else -> focusTarget.clearFocus()
        }
        return Unit
    }
}
