/*
 * A callback that sends ScoringMapBounds with null for both locations, unlike ZoomToThrowBounds,
 * which sends a throw's tee and landing locations.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.ScoringMapBounds

private class ResetMapBounds(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        model.events.send(ScoringMapBounds(null, null))
    }
}
