/*
 * Supplies one fixed composable that draws the shared app bar, titled with the localized round
 * setup string.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

internal object SelectLayoutScreenLambda1 {
    val lambda1: @Composable () -> Unit = {
        AppBar(title = stringResource(R.string.round_setup_title))
    }
}
