/*
 * Lazy-list item content that renders the first leaderboard row for the layout screen, padded 12dp
 * on each side and 16dp top and bottom.
 */
package com.fenvilin.android.screens.leaderboard.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardRowOne

internal val LayoutLeaderboardLambda1: @Composable LazyItemScope.() -> Unit = {
    LeaderboardRowOne(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
}
