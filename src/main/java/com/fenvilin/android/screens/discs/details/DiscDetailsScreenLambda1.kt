/*
 * Renders an AppBar whose title is the localized disc_edit_disc string, looked up through
 * stringResource during composition.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import strings.stringResource

internal object DiscDetailsScreenLambda1 {
    @Composable
    fun Content() {
        AppBar(title = stringResource(R.string.disc_edit_disc))
    }
}
