/*
 * Provides a composable that shows the shared AppBar titled with the localized Garmin devices
 * screen title string.
 */
package com.fenvilin.android.screens.garmin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

val GarminDevicesScreenLambda1: @Composable () -> Unit = {
    AppBar(
        title = stringResource(R.string.accessories_garmin_devices_screen_title),
    )
}
