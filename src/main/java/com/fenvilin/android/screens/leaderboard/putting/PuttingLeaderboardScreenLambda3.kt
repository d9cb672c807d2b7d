/*
 * Lazy list item that shows the date filter row, padded 12 dp at the sides and 16 dp above and
 * below, with no other content.
 */
package com.fenvilin.android.screens.leaderboard.putting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.DateFilterRow

internal val PuttingLeaderboardScreenLambda3: @Composable LazyItemScope.() -> Unit = {
  DateFilterRow(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
}
