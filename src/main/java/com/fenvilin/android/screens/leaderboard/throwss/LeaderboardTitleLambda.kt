/*
 * Supplies an app bar titled with the same leaderboard_longest_throws string that the header
 * composable shows.
 */
package com.fenvilin.android.screens.leaderboard.throwss

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

internal object LeaderboardTitleLambda {
    @Composable
    operator fun invoke() {
        AppBar(title = stringResource(R.string.leaderboard_longest_throws))
    }
}
