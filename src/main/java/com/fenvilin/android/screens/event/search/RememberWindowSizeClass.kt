/*
 * Gives the event search screens a window size class. It prefers measuring the activity's window
 * and falls back to the configuration's screen size when no activity is available.
 */
package com.fenvilin.android.screens.event.search

import android.app.Activity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The activity's window size class; without an activity, the one of the configuration's screen size. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
internal fun rememberWindowSizeClass(activity: Activity?): WindowSizeClass =
    if (activity != null) {
        // Measures the activity's own window, which can be smaller than the screen in split-screen
        // or free-form modes.
        calculateWindowSizeClass(activity)
    } else {
        // Uses the configuration's screen size in dp; for example, 411 by 891 dp gives a compact
        // width (under 600) and a medium height (480 to under 900).
        LocalConfiguration.current.let { WindowSizeClass.calculateFromSize(DpSize(it.screenWidthDp.dp, it.screenHeightDp.dp)) }
    }
