/*
 * Passes a chosen index to onSelect and then marks openState closed.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.runtime.MutableState

private class SelectAndClose(
    private val openState: MutableState<Boolean>,
    private val onSelect: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // This runs before the close, so a throw here leaves openState true.
        onSelect(index)
        openState.value = false
    }
}
