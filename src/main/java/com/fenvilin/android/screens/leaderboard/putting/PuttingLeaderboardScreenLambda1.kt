/*
 * Composable with no parameters that renders the app bar, titled with the putting practice
 * scorecards string resource.
 */
package com.fenvilin.android.screens.leaderboard.putting

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import strings.stringResource

internal val PuttingLeaderboardScreenLambda1: @Composable () -> Unit = {
  AppBar(
    R.string.putting_practice_putting_scorecards.stringResource
  )
}
