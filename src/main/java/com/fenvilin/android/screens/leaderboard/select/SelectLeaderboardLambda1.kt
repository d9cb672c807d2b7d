/*
 * Holds one stored composable lambda that draws an app bar whose title is the all_leaderboards
 * string resource.
 */
package com.fenvilin.android.screens.leaderboard.select

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

internal object SelectLeaderboardLambda1 {
    val content: @Composable () -> Unit = {
        AppBar(title = stringResource(R.string.all_leaderboards))
    }
}
