/*
 * Holds the text and scoring modes the review page shows at the head of one player's row.
 */
package app.reviewpage

import app.ui.state.PlayerComposables
import com.fenvilin.android.data.scorecard.entry.ScoringMode

/**
 * Only username and handicapScore may be null.
 */
data class ReviewPagePlayerRowHeaderState(
    val roundedAvatarImageState: PlayerComposables,
    val name: String,
    val username: String?,
    val score: String,
    val mainPlayerScoringMode: ScoringMode,
    val scoringMode: ScoringMode,
    val handicapScore: String?,
    val scorecardEntryId: Int
)
