/*
 * Holds the app bar title as a stored composable, which reads the round-setup string during
 * composition.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle

internal val LegacySetDivisionsFragmentLambda1: @Composable () -> Unit = {
    AppBarTitle(stringResource(R.string.round_setup_title))
}
