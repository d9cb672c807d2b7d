/*
 * Stores a NotCheckedInState, a change callback that takes a nullable suspended flag, and a
 * Modifier, and renders NotCheckedIn with them when invoked in composition.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.NotCheckedInState

private class NotCheckedInContent(
    private val checkIn: NotCheckedInState,
    private val onChange: (suspended: Boolean?) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NotCheckedIn(checkIn, onChange, modifier)
    }

}
