/*
 * Copies each focus change into the shared MutableState flag, so composables reading it recompose
 * when focus changes.
 */
package com.fenvilin.android.ui.fields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class BasicPlaceholderTextFieldFocusListener(
    private val isFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}
