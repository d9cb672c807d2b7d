/*
 * Defines a composable that draws a single horizontal divider line in the theme's divider color.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors

val EventSearchScreenLambda2: @Composable () -> Unit = {
    Column {
        // Placed inside a Column, the divider adds no spacing of its own.
        HorizontalDivider(
            color = LocalThemeColors.current.divider,
        )
    }
}
