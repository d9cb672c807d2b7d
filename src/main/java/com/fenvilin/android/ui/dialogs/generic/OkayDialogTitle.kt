/*
 * Shows the dialog state's title in titleLarge typography and the theme's text color.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.OkayDialogState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.text

// Title text of the dialog.
internal class OkayDialogTitle(val content: OkayDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val title = content.title
        val style = MaterialTheme.typography.titleLarge
        // The color is read from the LocalThemeColors composition local, so it follows the theme
        // provider around the dialog.
        Text(text = title, color = LocalThemeColors.current.text, style = style)
    }
}
