package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import apptheme.AppColorsUtils
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * Always drawn, with the shared title style and the theme text colour.
 */
class YesNoDialogTitle(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            state.title,
            color = LocalThemeColors.current.text,
            style = AppColorsUtils.titleTextStyle(J0_2.a.current),
        )
    }
}
