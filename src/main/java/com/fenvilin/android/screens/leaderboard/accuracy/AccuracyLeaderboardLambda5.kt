/*
 * Lazy-list item content for the third leaderboard row, padded like the others: 12dp horizontally
 * per side and 16dp vertically, adding 24dp of width and 32dp of height.
 */
package com.fenvilin.android.screens.leaderboard.accuracy

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardRowThree

internal val AccuracyLeaderboardLambda5: @Composable LazyItemScope.() -> Unit = {
    LeaderboardRowThree(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
}
