/*
 * Reduces each FocusState to its isFocused flag and forwards that boolean to onFocusChanged.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.ui.focus.FocusState

internal class SearchTextFieldFocusLambda(
    private val onFocusChanged: (Boolean) -> Unit,
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        val focused = focusState.isFocused
        onFocusChanged(focused)
    }
}
