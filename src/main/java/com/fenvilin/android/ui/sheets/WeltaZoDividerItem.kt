/*
 * Supplies a lazy-list item that draws a horizontal divider inset 20 dp on each side, in the theme
 * divider color.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.divider

/**
 * The 20 dp padding shortens the line so it aligns with the WeltaZo headers. The color is read
 * from LocalThemeColors.current.
 */
internal val WeltaZoDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 20.dp),
        color = LocalThemeColors.current.divider
    )
}
