/*
 * Click handler that sets the expanded state to true, then calls onClick when it is non-null.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.MutableState

private class FenviLinMapOnClick(
    private val onClick: (() -> Unit)?,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = true
        onClick?.invoke()
    }
}
