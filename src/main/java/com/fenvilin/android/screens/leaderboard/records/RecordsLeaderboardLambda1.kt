package com.fenvilin.android.screens.leaderboard.records

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarKt
import uistrings.ComposeStringsKt

internal object RecordsLeaderboardLambda1 {

    @Composable
    operator fun invoke() {
        // The title comes from the all_leaderboards string resource, not from the view model
        // state.
        AppBarKt.AppBarTitle(
            ComposeStringsKt.resolveString(
                R.string.all_leaderboards
            ))
    }
}
