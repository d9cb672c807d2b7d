/*
 * Moves one hole forward, then has the view model update for it.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class OnNextHole(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.currentHole++
        receiver.updateHole()
    }
}
