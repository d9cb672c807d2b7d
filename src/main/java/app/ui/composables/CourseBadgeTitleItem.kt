/*
 * Holds a composable lambda run as a lazy list item that shows one heading Text with vertical
 * padding, the theme's text color and a custom typography style.
 */
package app.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ComposeUiHelpers
import app.theme2.style26Tight
import app.theme2.LocalThemeColors
import app.theme2.text

internal val CourseBadgeTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = ComposeUiHelpers.getStringRes(currentComposer, 2131886433),
        modifier = Modifier.padding(vertical = 24.dp),
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.style26Tight,
    )
}
