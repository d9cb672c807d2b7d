/*
 * Share state that bundles a scorecard wrapper, a scoring streak and the player together.
 */
package app.streak

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.streaks.ScoringStreak

data class ShareStreak(
    val scorecardDataWrapper: ScorecardDataWrapper,
    val scoringStreak: ScoringStreak,
    val player: Player,
) : ShareState()
