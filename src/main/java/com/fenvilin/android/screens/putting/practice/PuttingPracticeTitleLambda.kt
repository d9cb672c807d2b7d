package com.fenvilin.android.screens.putting.practice

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.ui.app_bar.AppBar

/** App bar showing the putting practice title. */
internal val PuttingPracticeTitleLambda: @Composable () -> Unit = {
    AppBar(stringResource(R.string.putting_practice_title))
}
