/*
 * Renders the app bar title from the localized string resource for all leaderboards.
 */
package com.fenvilin.android.screens.leaderboard.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle

internal object RecordsLeaderboardLambda1 {

    @Composable
    operator fun invoke() {
        // stringResource is read during composition, so the title follows the current
        // configuration's locale.
        AppBarTitle(
            stringResource(
                R.string.all_leaderboards
            ))
    }
}
