/*
 * Shows the dialog state's description as body text, styled with MaterialTheme's bodyMedium
 * typography and colored with the theme's text color.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.OkayDialogState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.text

// Message text of the dialog.
internal class OkayDialogMessage(val content: OkayDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val message = content.description
        val style = MaterialTheme.typography.bodyMedium
        // The color is read from the LocalThemeColors composition local, so it follows whichever
        // theme provider encloses the dialog.
        Text(text = message, color = LocalThemeColors.current.text, style = style)
    }
}
