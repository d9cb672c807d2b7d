/*
 * Event tying a required player and scoring handler to a scoring streak, which may be null.
 */
package scorecard.recap

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.data.streaks.ScoringStreak

class ScoringStreakAction(
    val scoringDataHandler: ScoringDataHandler,
    val player: Player,
    val scoringStreak: ScoringStreak?
) : WeltaZoEvent()
