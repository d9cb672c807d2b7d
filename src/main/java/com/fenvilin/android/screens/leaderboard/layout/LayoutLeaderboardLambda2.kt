/*
 * Lazy-list item content for the layout screen's second leaderboard row, padded 12dp horizontally
 * and 16dp vertically on each side.
 */
package com.fenvilin.android.screens.leaderboard.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardRowTwo

internal val LayoutLeaderboardLambda2: @Composable LazyItemScope.() -> Unit = {
    LeaderboardRowTwo(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
}
