/*
 * Holds a composable lambda that draws only an app bar, titled from the player round settings menu
 * string resource.
 */
package com.fenvilin.android.screens.scorecard.ralreno

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

internal val RalreNoLambda1 = @Composable {
    AppBar(title = stringResource(R.string.scorecard_menu_player_round_settings))
}
