/*
 * Event with PlayerScoreAction's fields: scoring handler, optional player, selection flag.
 */
package scorecard.recap

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

class PlayerScoreEdit(
    val scoringDataHandler: ScoringDataHandler,
    val player: Player?,
    val isSelected: Boolean
) : WeltaZoEvent()
