package com.fenvilin.android.screens.scorecard.datetime

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

/**
 * App bar for this screen, titled with the update date and time string.
 */
internal val ScorecardDateTimeScreenLambda1: @Composable () -> Unit = {
    AppBar(stringResource(R.string.scorecard_update_date_time))
}
