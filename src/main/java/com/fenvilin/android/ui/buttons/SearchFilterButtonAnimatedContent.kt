/*
 * Builds the content lambda for an animated filter-count badge. It lays out a row with an 8 dp
 * gap, then a 20 dp circular badge filled with the theme's primary500 colour and ringed by a 1 dp
 * divider-coloured circle. The badge label comes from SearchFilterButtonBadge.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import ui.buttons.CourseSearchFilterButtonState
import app.theme2.primary500
import app.theme2.divider

internal fun SearchFilterButtonAnimatedContent(
    button: CourseSearchFilterButtonState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row {
        Spacer(Modifier.width(8.dp))
        // The same 20 dp modifier carries the size and the circular border, so the outline follows
        // the badge edge.
        val modifier = Modifier.size(20.dp)
        Badge(
            modifier = modifier.border(1.dp, LocalThemeColors.current.divider, CircleShape),
            containerColor = LocalThemeColors.current.primary500,
            content = SearchFilterButtonBadge(button)
        )
    }
}
