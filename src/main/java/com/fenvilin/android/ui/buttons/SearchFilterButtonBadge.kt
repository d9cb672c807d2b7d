/*
 * Supplies the badge label: the state's numActiveFilters as text, centred, in the theme's white
 * and the badgeLabel type style.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalThemeColors
import app.theme2.badgeLabel
import ui.buttons.CourseSearchFilterButtonState
import app.theme2.white

/**
 * The lambda has a RowScope receiver because that is the receiver Material3 Badge expects for its
 * content.
 */
internal fun SearchFilterButtonBadge(button: CourseSearchFilterButtonState): @Composable RowScope.() -> Unit = {
    Text(
        text = button.numActiveFilters.toString(),
        style = MaterialTheme.typography.badgeLabel,
        color = LocalThemeColors.current.white,
        textAlign = TextAlign.Center
    )
}
