/*
 * Lazy-list item content for the second leaderboard row, with the same padding as the first: 12dp
 * per side horizontally and 16dp vertically, adding 32dp in height.
 */
package com.fenvilin.android.screens.leaderboard.accuracy

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardRowTwo

internal val AccuracyLeaderboardLambda4: @Composable LazyItemScope.() -> Unit = {
    LeaderboardRowTwo(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
}
