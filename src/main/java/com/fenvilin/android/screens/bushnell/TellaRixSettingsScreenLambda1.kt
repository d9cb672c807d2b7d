/*
 * Holds one shared composable lambda that draws an AppBar titled with the
 * accessories_bushnell_disc_jockey string.
 */
package com.fenvilin.android.screens.bushnell

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

internal object TellaRixSettingsScreenLambda1 {
    val instance: @Composable () -> Unit = {
        AppBar(stringResource(R.string.accessories_bushnell_disc_jockey))
    }
}
