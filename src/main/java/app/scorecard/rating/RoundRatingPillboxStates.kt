package app.scorecard.rating

import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import kotlin.math.roundToInt

/**
 * The round-rating pill of an entry: its rating for Pro and trial accounts, a Pro prompt for others,
 * and none when the entry has no rating.
 */
fun roundRatingPillboxState(accountHandler: AccountHandler, entry: ScorecardEntry, isFreeRatingsApril: Boolean): RoundRatingPillboxState? {
    val rating = entry.roundRating ?: return null
    return RoundRatingPillboxState(
        if (accountHandler.isPro() || accountHandler.isTrialActive()) FreeRatingAvailable(rating.roundToInt(), isFreeRatingsApril) else ProRequired.INSTANCE
    )
}
