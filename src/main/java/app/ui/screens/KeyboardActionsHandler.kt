package app.ui.screens

import app.callbacks.ValueCallback
import app.input.FocusHandler
import app.input.KeyboardActionScope
import app.input.KeyboardControllerImpl

/** Keyboard action callback that dismisses through the controller when one is present, then runs the action. */
class KeyboardActionsHandler(val focusHandler: FocusHandler?, val onAction: () -> Unit, val caseIndex: Int) : ValueCallback<Any?> {
    /** Dismisses through the controller when available and runs the action. */
    override fun invoke(value: Any?): Any {
        // The cast only checks the scope type. The scope is not used.
        value as KeyboardActionScope
        // Every case runs the same steps, dismissing before the action. A null handler skips the
        // dismiss, and a non-null handler of another type throws.
        when (caseIndex) {
            0 -> {
                (focusHandler as KeyboardControllerImpl?)?.dismiss()
                onAction.invoke()
            }
            1 -> {
                (focusHandler as KeyboardControllerImpl?)?.dismiss()
                onAction.invoke()
            }
            else -> {
                (focusHandler as KeyboardControllerImpl?)?.dismiss()
                onAction.invoke()
            }
        }
        return Unit
    }
}
