/*
 * Renders the yes/no dialog's title as a composable slot, in the theme's text color and the large
 * title style.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.YesNoDialogState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.text

class YesNoDialogTitle(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the message, the title has no null check and is drawn on every composition.
        Text(
            state.titleString,
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
