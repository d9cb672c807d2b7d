/*
 * Maps a scorecard entry's round rating status to the state of its round-rating pill. The pill
 * starts hidden and changes only for an AVAILABLE status. A null entry, a null status and every
 * other status leave it hidden.
 */
package app.scorecard.rating

import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.roundToInt
import ratings.RatingPillHidden

fun buildRatingState(
    accountHandler: AccountHandler,
    entry: ScorecardEntry?,
    postRating: Boolean
): RoundRatingPillboxState {
    var value: RatingState2 = RatingPillHidden
    when (entry?.roundRatingStatus) {
        null -> {}

        RoundRatingStatus.AVAILABLE -> {
            if (!accountHandler.isPro()) {
                value = ProRequired.INSTANCE
            } else {
                // roundToInt rounds to the nearest whole number, with halves going up, so 71.5
                // shows as 72.
                val rating = entry.roundRating?.roundToInt()
                // An AVAILABLE status with no rating value is reported to Crashlytics and the pill
                // stays hidden instead of throwing.
                if (rating == null) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(IllegalStateException("round rating status is available while actual rating is null"))
                } else {
                    value = FreeRatingAvailable(rating, accountHandler.isPro())
                }
            }
        }

        RoundRatingStatus.UNAVAILABLE, RoundRatingStatus.UNKNOWN, RoundRatingStatus.LOW_CONFIDENCE -> {}
    }
    return RoundRatingPillboxState(value)
}
