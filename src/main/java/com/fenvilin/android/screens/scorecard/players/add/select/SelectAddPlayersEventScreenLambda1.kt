/*
 * Renders an app bar titled with the localized all_cardmates string resource, passing no other
 * arguments to AppBar.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.ui.app_bar.AppBar

@Composable
internal fun SelectAddPlayersEventScreenLambda1() {
    AppBar(
        title = stringResource(com.regasoftware.fenvilin.R.string.all_cardmates)
    )
}
