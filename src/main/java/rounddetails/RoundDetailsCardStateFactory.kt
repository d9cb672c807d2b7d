/*
 * Builds one entry's round details card from the entry's first player and its scorecard entry. The
 * score colour follows the sign of totalRelativeScore. The rating section exists only when
 * roundRatingPillboxState returns a value, and the activity section only when showActivity is
 * true.
 */
package rounddetails

import app.scorecard.labels.RoundDetailsCardActivityState
import app.scorecard.labels.RoundDetailsCardPlayerScoreState
import app.scorecard.labels.RoundDetailsCardRoundRatingState
import app.scorecard.labels.RoundDetailsCardState
import app.scorecard.rating.LargeRoundRatingPillboxState
import app.scorecard.rating.roundRatingPillboxState
import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.regasoftware.fenvilin.R

/**
 * The round details card of one entry: its score against par, its round rating (none without a
 * rating) and, when shown, the round's steps and floors. Scorecards hold no celebrations, so the
 * card has no celebration footer.
 */
fun roundDetailsCardState(
    accountHandler: AccountHandler,
    entry: ScorecardEntryDataWrapper,
    showActivity: Boolean,
): RoundDetailsCardState {
    val scorecardEntry = entry.scorecardEntry
    // Only the first player is used. With no players, the image gets PlayerIdentity(null) and
    // playerId falls from parseId to the numeric id as text, then to an empty string.
    val player = entry.players.firstOrNull()
    val relativeScore = scorecardEntry.totalRelativeScore
    return RoundDetailsCardState(
        playerScoreState = RoundDetailsCardPlayerScoreState(
            playerId = player?.parseId ?: player?.id?.toString().orEmpty(),
            parScore = scorecardEntry.displayRelativeScore,
            parScoreColorRes = when {
                // Under par is green, over par is red and par is grey. For example, -3 gives
                // fairway_green, +2 gives score_red and 0 gives translucent_grey.
                relativeScore < 0 -> R.color.fairway_green
                relativeScore > 0 -> R.color.score_red
                else -> R.color.translucent_grey
            },
            totalStrokes = scorecardEntry.totalScore,
            playerImageState = PlayerIdentity(player?.imageFileOrUrl),
        ),
        roundRatingState = roundRatingPillboxState(accountHandler, scorecardEntry, false)?.let {
            // Only the pillbox's type is carried into the large pillbox. A null pillbox state
            // leaves the card without a rating section.
            RoundDetailsCardRoundRatingState(LargeRoundRatingPillboxState(it.type))
        },
        activityState = if (showActivity) {
            // Steps are stored as text here, and RoundRatingSection parses them back with
            // toIntOrNull.
            RoundDetailsCardActivityState(entry.scorecard.stepCount.toString(), null, entry.scorecard.floorsAscended)
        } else {
            null
        },
        celebrationFooterState = null,
    )
}
