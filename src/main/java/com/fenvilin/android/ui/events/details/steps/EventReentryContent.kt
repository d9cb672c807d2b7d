/*
 * Holds a Reentry, a click handler and a Modifier, and renders EventReentry with them whenever it
 * is invoked as a no-argument composable.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.Reentry

private class EventReentryContent(
    private val reentry: Reentry,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventReentry(reentry, onClick, modifier)
    }

}
