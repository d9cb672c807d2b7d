/*
 * Sets the app bar title from the player_player_overview string resource, resolved against the
 * current locale.
 */
package com.fenvilin.android.screens.players

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.appBarTitle

@Composable
internal fun ViewPlayerScreenLambda1() {
    appBarTitle(stringResource(R.string.player_player_overview))
}
