/*
 * Sets the app bar title from the all_cardmates string resource, resolved against the current
 * locale.
 */
package com.fenvilin.android.screens.players

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.appBarTitle
import androidx.compose.ui.res.stringResource

@Composable
internal fun PlayersScreenLambda1() {
    appBarTitle(stringResource(R.string.all_cardmates))
}
