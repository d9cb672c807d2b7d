package com.fenvilin.android.screens.scorecard.notes

/**
 * One-shot events of the scorecard notes screen (ScorecardNotesViewModel.eventChannel).
 */
sealed interface ScorecardNotesEvent
