/*
 * Renders a leaderboard empty row, inset 12dp horizontally and 16dp vertically like the other
 * section objects, as a singleton composable called through its invoke operator.
 */
package com.fenvilin.android.screens.leaderboard.throwss

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.leaderboards.LeaderboardEmptyRow

internal object LeaderboardThirdSectionLambda {
    @Composable
    operator fun invoke() {
        LeaderboardEmptyRow(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        )
    }
}
