package app.scorecard.details

import app.scorecard.rating.buildRatingState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.regasoftware.fenvilin.R

/** Builds one row of the player scores section from a scorecard entry. */
object PlayerEntryStateFactory {

    /**
     * The par score is the entry's display relative score, coloured blue under par, red over par
     * and neutral at even. postRating is handed on to the round rating pill.
     */
    fun buildPlayerEntryState(
        accountHandler: AccountHandler,
        scoringDataHandler: ScoringDataHandler,
        wrapper: ScorecardEntryDataWrapper,
        postRating: Boolean
    ): PlayerScoresSectionRowState {
        val entry = wrapper.scorecardEntry
        val relativeScore = entry.totalRelativeScore + entry.eventRelativeScoreStart
        return PlayerScoresSectionRowState(
            namesAndPhotoState = null,
            parScore = entry.displayRelativeScore,
            parScoreColorRes = when {
                relativeScore < 0 -> R.color.birdie_blue
                relativeScore > 0 -> R.color.score_red
                else -> R.color.neutral900
            },
            strokes = entry.totalScore.toString(),
            ratingState = buildRatingState(accountHandler, entry, postRating),
            scoringMode = entry.scoringMode,
            handicap = entry.handicapDisplay,
            scorecardEntryId = entry.id
        )
    }
}
