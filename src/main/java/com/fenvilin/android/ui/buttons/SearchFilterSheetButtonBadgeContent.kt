/*
 * Builds the badge alone, without the surrounding row or leading gap, as animated-visibility
 * content. It is a 20 dp primary500 badge ringed by a 1 dp divider-coloured circle and labelled
 * through SearchFilterSheetButtonTextContent.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import ui.buttons.CourseSearchFilterButtonState
import app.theme2.primary500
import app.theme2.divider

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed directly as AnimatedVisibility
 * content.
 */
internal fun SearchFilterSheetButtonBadgeContent(
    button: CourseSearchFilterButtonState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.size(20.dp)
    Badge(
        modifier = modifier.border(1.dp, LocalThemeColors.current.divider, CircleShape),
        containerColor = LocalThemeColors.current.primary500,
        content = SearchFilterSheetButtonTextContent(button)
    )
}
