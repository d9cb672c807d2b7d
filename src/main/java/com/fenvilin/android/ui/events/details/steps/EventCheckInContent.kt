/*
 * Packages an EventCheckInState with its select, change and click callbacks and renders
 * EventCheckIn on invocation inside composition. No Modifier is captured, so none is passed.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import ub.EventCheckInState

private class EventCheckInContent(
    private val state: EventCheckInState,
    private val onSelect: (String) -> Unit,
    private val onChange: (susp: Boolean) -> Unit,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventCheckIn(state, onSelect, onChange, onClick)
    }

}
