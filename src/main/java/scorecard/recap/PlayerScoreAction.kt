/*
 * Event carrying a scoring handler, an optional player and that player's selection flag.
 */
package scorecard.recap

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

class PlayerScoreAction(
    val scoringDataHandler: ScoringDataHandler,
    val player: Player?,
    val isSelected: Boolean
) : WeltaZoEvent()
