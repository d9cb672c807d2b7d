/*
 * Shows the app bar for the add-players event screen, titled with the round setup string resource.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

// Top bar of the add-players event screen
@Composable
fun FinalizeAddPlayersEventScreenLambda1() {
    // The title is read from resources, so it follows the device locale.
    AppBar(stringResource(id = R.string.round_setup_title))
}
