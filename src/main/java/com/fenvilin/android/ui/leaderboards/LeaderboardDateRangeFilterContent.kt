/*
 * Keeps one LeaderboardDateRangeFilter call's arguments so the filter, callback and modifier can
 * be replayed unchanged.
 */
package com.fenvilin.android.ui.leaderboards

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import leaderboard.DateRangeFilterItem

// Restart lambda: runs LeaderboardDateRangeFilter again with the caller's changed flags.
internal class LeaderboardDateRangeFilterContent(private val filter: DateRangeFilterItem, private val onDateRangeChange: Function1<Any?, Unit>, private val modifier: n_2, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Ignores i; the stored changed value goes on with bit 0 forced on, e.g. 6 becomes 7 and 7
        // stays 7.
        LeaderboardDateRangeFilter(this.filter, this.onDateRangeChange, this.modifier, composer, j.N(this.changed or 1))
    }
}
