/*
 * Draws a horizontal divider in the theme's main surface high overlay color as lazy list item
 * content.
 */
package app.screens.stores

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors

val LazyItemContentLambda: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = LocalThemeColors.current.mainSurfaceHighOverlay)
}
