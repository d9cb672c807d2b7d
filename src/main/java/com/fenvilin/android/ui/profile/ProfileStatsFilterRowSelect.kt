/*
 * Reports a picked dropdown position, then closes the dropdown.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.MutableState

private class ProfileStatsFilterRowSelect(
    private val expandedState: MutableState<Boolean>,
    private val onSelect: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        onSelect(position)
        // This runs after onSelect, so the dropdown stays open if onSelect throws.
        expandedState.value = false // dismiss
    }
}
