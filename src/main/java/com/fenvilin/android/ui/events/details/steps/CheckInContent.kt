/*
 * Stores a RoundCheckIn, its check-in callback and a Modifier, and renders CheckIn with them when
 * invoked as a no-argument composable. The callback is handed on without being called here.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.RoundCheckIn

private class CheckInContent(
    private val round: RoundCheckIn,
    private val onCheckIn: (roundId: String, testCard: Boolean?) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CheckIn(round, onCheckIn, modifier)
    }

}
