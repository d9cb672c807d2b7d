/*
 * Picks at most one warning banner for the scorecard screen by checking causes in a fixed priority
 * order and returning the first that applies. A connection error that names this scorecard's id
 * wins. Otherwise, and only when score sync is enabled, it reports either a failed sync on the
 * current hole or a count of failed holes across the round. It returns null when no cause applies.
 */
package app.scoring3

import android.content.Context
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.sync.ConnectionStatus
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

object ScorecardWarningBanners {
    fun createWarningBannerState(
        context: Context,
        connectionStatus: ConnectionStatus?,
        modeHoleNumberIndex: Int?,
        scoringDataHandler: ScoringDataHandler
    ): ScorecardWarningBannerState? {
        // First: scorecard sync error
        val isError =
            connectionStatus is ConnectionStatus.Error &&
                    connectionStatus.scorecardIdsInError.contains(scoringDataHandler.scorecard.id)

        // The sync error banner is the only one with an icon, and it is returned before any hole
        // check runs.
        if (isError) {
            return ScorecardWarningBannerState(
                iconRes = R.drawable.ic_error_circle,
                message = context.getString(R.string.live_scoring_scorecard_sync_error_banner_message)
            )
        }

        // Second: per-hole / per-scorecard score sync error counts
        if (scoringDataHandler.scorecard.isScoreSyncEnabled()) {
            // A non-null index means one hole is in view, so only that hole is checked, across
            // every entry.
            if (modeHoleNumberIndex != null) {
                // elementAtOrNull treats an entry with fewer holes than the index as not out of
                // sync, so this cannot throw.
                val isHoleOutOfSync = scoringDataHandler.scorecardEntryDataWrappers.any { wrapper ->
                    wrapper.holes.elementAtOrNull(modeHoleNumberIndex)?.scorecardHole?.scoreSyncStatus ==
                            ScorecardHole.ScoreSyncStatus.ERROR
                }
                if (isHoleOutOfSync) {
                    return ScorecardWarningBannerState(
                        iconRes = null,
                        message = context.getString(R.string.live_scoring_hole_score_sync_error_banner_message)
                    )
                }
            } else {
                // Sums erroring holes over all entries, so two players with one failed hole each
                // give out = 2.
                var out = 0
                for (wrapper in scoringDataHandler.scorecardEntryDataWrappers) {
                    val holesWithSyncError = wrapper.holes.filter { hw ->
                        hw.scorecardHole.scoreSyncStatus == ScorecardHole.ScoreSyncStatus.ERROR
                    }
                    out += holesWithSyncError.count()
                }

                if (out > 0) {
                    // out is passed twice: first to pick the plural form, then as the format
                    // argument filled into the message.
                    val quantityString = context.resources.getQuantityString(
                        R.plurals.live_scoring_round_score_sync_error_banner_message,
                        out,
                        out
                    )
                    return ScorecardWarningBannerState(
                        iconRes = null,
                        message = quantityString
                    )
                }
            }
        }
        // Null means no banner, and this is also the result when score sync is disabled.
        return null
    }
}
