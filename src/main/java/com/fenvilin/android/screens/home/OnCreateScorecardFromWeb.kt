package com.fenvilin.android.screens.home

import homeactions.OpenScorecardAction

suspend fun HomeViewModel.onCreateScorecardFromWeb(contentId: Int) {
    // Same capacity check as the home create click, but nothing is tracked here.
    val hasCapacity = accountHandler.canCreateScorecard(scorecardRepository.getScorecardCount())

    if (hasCapacity) {
        actionEvents.dispatch(OpenScorecardAction(contentId))
    } else {
        showAccountRequiredSheetForScorecardLimit()
    }
}
