package app.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Keyboard action callback that dismisses through the controller when one is present, then runs the action. */
class KeyboardActionsHandler(val focusHandler: SoftwareKeyboardController?, val onAction: () -> Unit, val caseIndex: Int) : (Any?) -> Any {
    /** Dismisses through the controller when available and runs the action. */
    override fun invoke(value: Any?): Any {
        // The cast only checks the scope type. The scope is not used.
        value as KeyboardActionScope
        // Every case runs the same steps, dismissing before the action. A null handler skips the
        // dismiss.
        when (caseIndex) {
            0 -> {
                focusHandler?.hide()
                onAction.invoke()
            }
            1 -> {
                focusHandler?.hide()
                onAction.invoke()
            }
            else -> {
                focusHandler?.hide()
                onAction.invoke()
            }
        }
        return Unit
    }
}
