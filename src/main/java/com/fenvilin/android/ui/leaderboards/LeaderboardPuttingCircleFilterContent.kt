/*
 * Keeps one LeaderboardPuttingCircleFilter call's arguments so the filter, callback and modifier
 * reach it again unchanged.
 */
package com.fenvilin.android.ui.leaderboards

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import leaderboard.PuttingCircleFilterItem

// Restart lambda: runs LeaderboardPuttingCircleFilter again with the caller's changed flags.
internal class LeaderboardPuttingCircleFilterContent(private val filter: PuttingCircleFilterItem, private val onCircleChange: Function1<Any?, Unit>, private val modifier: n_2, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // The composer is passed through while i is ignored; changed gains its low bit, e.g. 2
        // becomes 3.
        LeaderboardPuttingCircleFilter(this.filter, this.onCircleChange, this.modifier, composer, j.N(this.changed or 1))
    }
}
