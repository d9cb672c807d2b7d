/*
 * Renders one filter section of the leaderboard from the shared screen state, chosen by index.
 * Index 0 draws the date range filter between S3.j.m calls built with 12 and 8; any other index
 * draws the player filters followed by the 8 call. Both filters get the onAction callback, the
 * same horizontally built modifier and flag value 384. The skip check matches
 * LeaderboardItemContent.
 */
package app.leaderboard2

import Si.k_2
import Si.o_2
import androidx.compose.foundation.layout.t_2
import b0.h_2
import leaderboardui.LeaderboardDateRangeFilter
import leaderboardui.PlayerFilters
import n0.l_2

class LeaderboardSectionContent(
    val state: LayoutLeaderboardScreenState,
    val onAction: k_2,
    val index: Int
) : o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as h_2
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val padding = 12f
            val modifier = l_2.b
            // Only index 0 gets a leading S3.j.m call with the 12 value; every other index, not
            // just 1, takes the player filter branch.
            when (index) {
                0 -> {
                    S3.j.m(composer, t_2.e(modifier, padding))
                    LeaderboardDateRangeFilter(
                        state.leaderboardDateRangeFilterState,
                        onAction,
                        androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0f, 2),
                        composer,
                        384
                    )
                    S3.j.m(composer, t_2.e(modifier, 8f))
                }

                else -> {
                    PlayerFilters(
                        state.playerFilterState,
                        onAction,
                        androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0f, 2),
                        composer,
                        384
                    )
                    S3.j.m(composer, t_2.e(modifier, 8f))
                }
            }
        }
        return Unit
    }
}
