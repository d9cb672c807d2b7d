/*
 * Renders the leaderboard note item as a single lazy list entry.
 */
package com.fenvilin.android.screens.leaderboard.records

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.leaderboards.LeaderboardComposables
import l0.k_2

internal object RecordsLeaderboardLambda4 {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The arguments to q.h match the message and status items, so changing one of them without
        // the others breaks that match.
        LeaderboardComposables.LeaderboardNoteItem(q.h(k_2.a, 12, 16))
    }
}
