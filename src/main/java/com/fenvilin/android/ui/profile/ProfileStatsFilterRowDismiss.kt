/*
 * Closes the filter dropdown by writing false to the shared expanded state.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.MutableState

private class ProfileStatsFilterRowDismiss(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { expandedState.value = false }
}
