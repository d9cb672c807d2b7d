/*
 * Adapts a one-argument scoring-mode callback to the two-argument onScoringModeChanged by passing
 * the captured player's index, which may be null, ahead of the mode.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import playersettings.PlayerSettingsItem

internal class SinglePlayerScoringModeChanged(val onScoringModeChanged: (Int?, ScoringMode) -> Unit, val playerState: PlayerSettingsItem) : Function1<ScoringMode, Unit> {
    override fun invoke(mode: ScoringMode) {
onScoringModeChanged(playerState.index, mode)
    }
}
