/*
 * Passes the recalculate action straight to the view model.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

internal class OnRecalculate(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() { receiver.recalculate() }
}
