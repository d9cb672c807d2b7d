/*
 * Keeps one LeaderboardAccuracyRangeFilter call's arguments so the filter, callback and modifier
 * can be replayed unchanged.
 */
package com.fenvilin.android.ui.leaderboards

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import leaderboard.AccuracyRangeFilterItem

// Restart lambda: runs LeaderboardAccuracyRangeFilter again with the caller's changed flags.
internal class LeaderboardAccuracyRangeFilterContent(private val filter: AccuracyRangeFilterItem, private val onRangeChange: Function1<Any?, Unit>, private val modifier: n_2, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Ignores i; the stored changed value goes on with its low bit set, e.g. 4 becomes 5.
        LeaderboardAccuracyRangeFilter(this.filter, this.onRangeChange, this.modifier, composer, j.N(this.changed or 1))
    }
}
