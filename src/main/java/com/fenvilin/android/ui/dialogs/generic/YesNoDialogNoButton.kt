package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import apptheme.AppColorsUtils
import app.theme2.LocalThemeColors
import app.theme2.white

/**
 * Mirrors the Yes button but reports NO and shows the state's no label.
 */
class YesNoDialogNoButton(
    private val onResult: (String, YesNoDialogState.Selection) -> Unit,
    private val state: YesNoDialogState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton({ onResult(state.id, YesNoDialogState.Selection.NO) }) {
            Text(
                state.noLabel,
                color = LocalThemeColors.current.white,
                style = AppColorsUtils.buttonTextStyle(J0_2.a.current)
            )
        }
    }
}
