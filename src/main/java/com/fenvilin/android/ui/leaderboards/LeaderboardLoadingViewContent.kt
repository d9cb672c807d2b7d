package com.fenvilin.android.ui.leaderboards

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2

// Restart lambda: runs LeaderboardLoadingView again with the caller's changed flags.
internal class LeaderboardLoadingViewContent(private val modifier: n_2, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Only the modifier is carried over; bit 0 of changed is always set and the i argument is
        // ignored.
        LeaderboardLoadingView(this.modifier, composer, j.N(this.changed or 1))
    }
}
