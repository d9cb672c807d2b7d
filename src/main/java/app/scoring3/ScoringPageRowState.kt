/*
 * Holds one player's row on the scoring page: avatar, name, round and hole scores, an optional
 * penalties row and the throw log. It also carries the two scoring modes that the throw log
 * builder checks for ACTIVITY.
 */
package app.scoring3

import app.ui.state.PlayerComposables
import com.fenvilin.android.data.scorecard.entry.ScoringMode

data class ScoringPageRowState(
    val roundedAvatarImageState: PlayerComposables,
    val name: String,
    val roundScore: String?,
    val handicapRelativeScore: String?,
    val holeScore: String,
    val scoringPenaltiesRowState: ScoringPenaltiesRowState?,
    val holeThrowLogState: HoleThrowLogState,
    val hideMinusButton: Boolean,
    val showBasketPlusButton: Boolean,
    val scorecardHoleId: Int,
    val scorecardEntryId: Int,
    val isFullStats: Boolean,
    val scoringMode: ScoringMode,
    val mainPlayerScoringMode: ScoringMode
)
