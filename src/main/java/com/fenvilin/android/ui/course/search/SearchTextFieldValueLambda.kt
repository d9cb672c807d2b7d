/*
 * Handles each edit by storing the new text in the local state, then passing the same string to
 * onValueChange.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class SearchTextFieldValueLambda(
    private val textState: MutableState<String>,
    private val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        textState.value = newText
        onValueChange(newText)
    }
}
