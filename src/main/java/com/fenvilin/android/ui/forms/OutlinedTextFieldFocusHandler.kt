package com.fenvilin.android.ui.forms

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus handler for text fields.
 *
 * @param scope Scope in which the bring-into-view request is launched.
 * @param onFocusGained Callback to invoke when focus is gained.
 * @param interactionSource Requester used to bring the text field into view.
 */
class OutlinedTextFieldFocusHandler(
    val scope: CoroutineScope,
    val onFocusGained: () -> Unit,
    val interactionSource: BringIntoViewRequester
) : (FocusState) -> Unit {
    /**
     * Method to call when focus changes to this text field.
     */
    override fun invoke(focusState: FocusState) {
        // Only gaining focus is handled; losing focus does nothing.
        if (focusState.isFocused) {
            // bringIntoView suspends, so it runs in scope, and onFocusGained is called right away
            // without waiting for the scroll to finish.
            scope.launch {
                interactionSource.bringIntoView()
            }
            onFocusGained()
        }
    }
}
