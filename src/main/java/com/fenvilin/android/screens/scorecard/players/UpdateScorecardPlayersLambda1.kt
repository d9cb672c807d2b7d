/*
 * Holds a composable lambda that draws only an app bar, titled from the
 * scorecard_add_remove_players string resource.
 */
package com.fenvilin.android.screens.scorecard.players

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

internal val UpdateScorecardPlayersLambda1 = @Composable {
    AppBar(
        title = stringResource(R.string.scorecard_add_remove_players)
    )
}
