/*
 * Pairs a scorecard entry player with per-player settings; statsToggle and scoringMode are
 * mutable.
 */
package app.scorecard.ui

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer

data class PlayerSettingsWrapper(
    val player: ScorecardEntryPlayer,
    var statsToggle: Boolean,
    var scoringMode: ScoringMode,
    val eventHandicapStartingScore: String?,
)
