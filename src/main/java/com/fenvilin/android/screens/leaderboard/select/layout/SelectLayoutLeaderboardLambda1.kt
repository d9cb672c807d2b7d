/*
 * Stores a composable block that shows an AppBarTitle built from a localized string resource,
 * ready to pass as a slot argument.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle

internal val SelectLayoutLeaderboardLambda1: @Composable () -> Unit = {
    AppBarTitle(stringResource(R.string.course_layout_select_layout))
}
