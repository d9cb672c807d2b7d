/*
 * Holds the app-bar toggle state and the mode-change callback, so a later composable invoke can
 * render ScoringScreenAppBarToggle with exactly those two values.
 */
package com.fenvilin.android.ui.scorecard.scoring

import androidx.compose.runtime.Composable
import com.fenvilin.android.screens.scorecard.scoring.ScoringScreenState
import scorecardstate.ScoringScreenAppBarToggleState

class ScoringScreenAppBarToggleContent(
    private val state: ScoringScreenAppBarToggleState,
    private val onModeChange: (ScoringScreenState.Mode) -> Unit
) {
    @Composable
    operator fun invoke() {
        ScoringScreenAppBarToggle(state, onModeChange)
    }
}
