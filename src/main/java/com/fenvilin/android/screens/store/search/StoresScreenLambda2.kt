/*
 * Composable that draws a horizontal divider in the divider color of the current LocalThemeColors.
 */
package com.fenvilin.android.screens.store.search

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.divider

@Composable
internal fun StoresScreenLambda2() {
    HorizontalDivider(color = LocalThemeColors.current.divider)
}
