/*
 * Renders a leaderboard placeholder, inset 12dp horizontally and 16dp vertically, as a singleton
 * composable that callers use like a function through its invoke operator.
 */
package com.fenvilin.android.screens.leaderboard.throwss

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardPlaceholder

internal object LeaderboardFirstSectionLambda {
    @Composable
    operator fun invoke() {
        LeaderboardPlaceholder(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        )
    }
}
