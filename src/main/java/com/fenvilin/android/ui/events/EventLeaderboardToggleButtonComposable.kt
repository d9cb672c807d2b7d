/*
 * Captures toggle state, a click callback and a modifier so EventLeaderboardToggleButton can be
 * passed around as a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventmodel.EventLeaderboardToggleState

class EventLeaderboardToggleButtonComposable(
    private val toggleState: EventLeaderboardToggleState,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventLeaderboardToggleButton(toggleState, onClick, modifier)
    }
}
