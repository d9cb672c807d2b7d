/*
 * Stored composable lambda that renders the app bar, titled with the scorecards string resolved on
 * each composition.
 */
package com.fenvilin.android.screens.leaderboard.accuracy

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import resources.stringResource

internal val AccuracyLeaderboardLambda1: @Composable () -> Unit = {
    val it: String = stringResource(R.string.accuracy_practice_scorecards)
    AppBar(it)
}
