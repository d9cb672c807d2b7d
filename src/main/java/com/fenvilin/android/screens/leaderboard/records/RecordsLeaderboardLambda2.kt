/*
 * Renders the leaderboard message item as a single lazy list entry.
 */
package com.fenvilin.android.screens.leaderboard.records

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.leaderboards.LeaderboardComposables
import l0.k_2

internal object RecordsLeaderboardLambda2 {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The modifier comes from q.h applied to k_2.a with 12 and 16, the same call the status
        // and note items use.
        LeaderboardComposables.LeaderboardMessageItem(q.h(k_2.a, 12, 16))
    }
}
