/*
 * Supplies the sheet badge label: numActiveFilters as text in the badgeLabel style and theme
 * white. Unlike SearchFilterButtonBadge, it sets no explicit text alignment.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import androidx.compose.material3.Text
import app.theme2.badgeLabel
import ui.buttons.CourseSearchFilterButtonState
import app.theme2.white

/**
 * The RowScope receiver matches the content slot of Material3 Badge.
 */
internal fun SearchFilterSheetButtonTextContent(
    button: CourseSearchFilterButtonState
): @Composable RowScope.() -> Unit = {
    Text(
        text = button.numActiveFilters.toString(),
        style = MaterialTheme.typography.badgeLabel,
        color = LocalThemeColors.current.white
    )
}
