/*
 * Clears the search: the local state is emptied first, then onValueChange receives an empty
 * string.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class SearchTextFieldClearLambda(
    private val textState: MutableState<String>,
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
        onValueChange("")
    }
}
