package selection

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.ScoringMode

/**
 * A player picked for a new custom scorecard, with the scoring mode and stats toggle chosen for
 * them.
 */
data class PlayerStatsTrackingSelection(
    val player: Player,
    val scoringMode: ScoringMode,
    val statsToggle: Boolean,
)
