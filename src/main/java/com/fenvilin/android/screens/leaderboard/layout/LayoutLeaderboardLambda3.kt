/*
 * Lazy-list item content for the layout screen's third leaderboard row, with the same 12dp
 * horizontal and 16dp vertical padding as the accuracy rows.
 */
package com.fenvilin.android.screens.leaderboard.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardRowThree

internal val LayoutLeaderboardLambda3: @Composable LazyItemScope.() -> Unit = {
    LeaderboardRowThree(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
}
