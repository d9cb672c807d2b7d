/*
 * Maps an active scorecard item to the flat card state that the home screen draws.
 */
package scorecards

import android.content.Context
import com.fenvilin.android.data.account.AccountHandler

/** The home screen's card of one active scorecard. */
data class ActiveScorecardCardState(
    val scorecardId: Int,
    val title: String,
    val durationText: String,
    val canEdit: Boolean,
)

object ActiveScorecardMapper {
    /**
     * A scorecard with no display name gets an empty title. The duration text needs a Context, and
     * edit rights are decided through the account handler.
     */
    fun toCardState(context: Context, accountHandler: AccountHandler, item: ActiveScorecardItem): ActiveScorecardCardState {
        val scorecard = item.scorecard
        return ActiveScorecardCardState(
            scorecard.id,
            scorecard.getDisplayName().orEmpty(),
            scorecard.getDurationText(context),
            scorecard.canBeEditedBy(accountHandler),
        )
    }
}
