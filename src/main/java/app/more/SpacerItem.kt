/*
 * Draws a 1 dp horizontal divider as a lazy list item. Its colour is taken from the divider value
 * of the current theme colours.
 */
package app.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.divider

internal object SpacerItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val themeColors = LocalThemeColors.current
        HorizontalDivider(thickness = 1.dp, color = themeColors.divider)
    }
}
