/*
 * Shows the app bar of the screen that adds teams to an event, titled with the round setup string.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

// Top bar of the add-teams event screen
@Composable
fun FinalizeAddTeamsEventScreenLambda1() {
    AppBar(stringResource(id = R.string.round_setup_title))
}
