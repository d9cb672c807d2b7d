/*
 * Keeps one SelectLeaderboardRow call's row and click callback so the row can be drawn again from
 * the same inputs.
 */
package com.fenvilin.android.ui.leaderboards

import Z.j
import androidx.compose.runtime.d_2
import com.fenvilin.android.data.leaderboard.PlayerRecordType
import kotlin.jvm.internal.Lambda
import leaderboard.LeaderboardRowItem

// Restart lambda: runs SelectLeaderboardRow again with the caller's changed flags.
internal class SelectLeaderboardRowContent(private val row: LeaderboardRowItem, private val onRecordClick: Function2<PlayerRecordType, Any?, Unit>, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // The i argument is ignored; changed gets bit 0 set, e.g. 8 becomes 9.
        SelectLeaderboardRow(this.row, this.onRecordClick, composer, j.N(this.changed or 1));
    }
}
