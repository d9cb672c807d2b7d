/*
 * Writes each Boolean it receives into the held MutableState, so Compose readers of that state
 * recompose.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState

private class ExpandedStateSetter(private val expandedState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        expandedState.value = value
    }
}
