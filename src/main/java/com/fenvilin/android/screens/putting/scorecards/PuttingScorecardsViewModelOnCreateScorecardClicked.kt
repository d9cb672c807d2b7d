/*
 * Suspends to send a CreateScorecardEvent through the view model's createEvent channel.
 */
package com.fenvilin.android.screens.putting.scorecards

import shared.CreateScorecardEvent

private suspend fun PuttingScorecardsViewModel.onCreateScorecardClicked() {
    createEvent.send(CreateScorecardEvent)
}
