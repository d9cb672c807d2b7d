/*
 * Keeps one LeaderboardPlayerFilter call's arguments so the filter, callback and modifier reach it
 * again unchanged.
 */
package com.fenvilin.android.ui.leaderboards

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import leaderboard.PlayerFilterItem

// Restart lambda: runs LeaderboardPlayerFilter again with the caller's changed flags.
internal class LeaderboardPlayerFilterContent(private val filter: PlayerFilterItem, private val onPlayerChange: Function1<Any?, Unit>, private val modifier: n_2, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // The i argument is unused; changed or 1 sets only the lowest bit, e.g. 0 becomes 1.
        LeaderboardPlayerFilter(this.filter, this.onPlayerChange, this.modifier, composer, j.N(this.changed or 1))
    }
}
