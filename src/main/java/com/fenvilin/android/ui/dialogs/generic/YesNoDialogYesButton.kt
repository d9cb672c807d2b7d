package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import apptheme.AppColorsUtils
import app.theme2.LocalThemeColors
import app.theme2.white

/**
 * Sends the dialog id along with YES, so one result handler can serve many dialogs.
 */
class YesNoDialogYesButton(
    private val onResult: (String, YesNoDialogState.Selection) -> Unit,
    private val state: YesNoDialogState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton({ onResult(state.id, YesNoDialogState.Selection.YES) }) {
            Text(
                state.yesLabel,
                color = LocalThemeColors.current.white,
                style = AppColorsUtils.buttonTextStyle(J0_2.a.current)
            )
        }
    }
}
