/*
 * Supplies a lazy-list item that draws a full-width horizontal divider in the theme divider color.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.divider

/**
 * No padding is applied, so the line runs edge to edge, unlike WeltaZoDividerItem.
 */
internal val SelectManufacturerDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        color = LocalThemeColors.current.divider,
    )
}
