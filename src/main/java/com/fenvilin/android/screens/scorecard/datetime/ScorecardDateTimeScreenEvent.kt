package com.fenvilin.android.screens.scorecard.datetime

/** One-shot events of the scorecard date and time screen; any of them closes the screen. */
sealed interface ScorecardDateTimeScreenEvent {
    data object Close : ScorecardDateTimeScreenEvent
}
