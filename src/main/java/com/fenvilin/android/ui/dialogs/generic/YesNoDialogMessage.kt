package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * Emits nothing when message is null, so a title-only dialog gets no empty text line.
 */
class YesNoDialogMessage(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state.message?.let { message ->
            val typography = J0_2.a.current
            Text(
                message,
                color = LocalThemeColors.current.text,
                style = typography.bodyStyle
            )
        }
    }
}
