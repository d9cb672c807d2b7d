/*
 * Renders the stats definitions title in an app bar, for use as the top bar's title content.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarWithTitle

@Composable
internal fun StatsDefinitionsLambda1(): Unit {
    AppBarWithTitle(stringResource(R.string.stats_definitions))
}
