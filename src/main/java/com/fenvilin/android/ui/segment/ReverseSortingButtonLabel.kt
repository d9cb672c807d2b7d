/*
 * Renders a reverse-sorting option's label as a single line of large label text, colored by the
 * option's selection state.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.LocalThemeColors
import app.theme2.text
import app.theme2.white
import model.ReverseSortingOption

internal class ReverseSortingButtonLabel(
    private val option: ReverseSortingOption,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val appTheme = LocalThemeColors.current
        // Selected options use the theme's white, and all other options use the theme's text
        // color.
        val color = if (option.selected) {
            appTheme.white
        } else {
            appTheme.text
        }
        // Labels longer than the segment are cut to one line that ends in an ellipsis.
        Text(
            text = option.label,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
