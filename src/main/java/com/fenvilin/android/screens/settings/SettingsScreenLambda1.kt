/*
 * Composable object that draws the settings screen's top app bar, its title looked up from the
 * app_settings string resource.
 */
package com.fenvilin.android.screens.settings

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import strings.stringResource

// App bar showing the settings title
internal object SettingsScreenLambda1 {

    /**
     * Operator invoke lets callers write SettingsScreenLambda1() inside another composable.
     */
    @Composable
    operator fun invoke() {
        AppBar(title = stringResource(R.string.app_settings))
    }
}
