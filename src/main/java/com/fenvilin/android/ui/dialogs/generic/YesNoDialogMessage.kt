/*
 * Renders the optional description of a yes/no dialog as a composable slot, using the theme's text
 * color and the medium body style.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.YesNoDialogState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.text

class YesNoDialogMessage(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When descriptionString is null, nothing is emitted and the slot stays empty.
        state.descriptionString?.let { message ->
            val typography = MaterialTheme.typography
            Text(
                message,
                color = LocalThemeColors.current.text,
                style = typography.bodyMedium
            )
        }
    }
}
