/*
 * One player's score line: par score with color resource, strokes, rating pill, scoring mode,
 * optional handicap and entry id.
 */
package app.scorecard.details

import app.scorecard.rating.RoundRatingPillboxState
import com.fenvilin.android.data.scorecard.entry.ScoringMode

data class PlayerScoresSectionRowState(
    val namesAndPhotoState: ScorecardRowState?,
    val parScore: String,
    val parScoreColorRes: Int,
    val strokes: String,
    val ratingState: RoundRatingPillboxState,
    val scoringMode: ScoringMode,
    val handicap: String?,
    val scorecardEntryId: Int
)
