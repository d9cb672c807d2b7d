/*
 * A callback that sends a navigation event to the scorecard personalization screen. The event is
 * built from the scorecard id and entry id in the view model's scoringArgs, and its third argument
 * is fixed to false.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.navigation.Screens
import scoringevents.OpenPersonalization as OpenPersonalizationEvent

private class OpenPersonalization(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        val args = model.scoringArgs
        model.events.send(
            OpenPersonalizationEvent(
                Screens.Scorecard.Personalization.Args(
                    args.scorecardId,
                    args.entryId,
                    false
                )
            )
        )
    }
}
