package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import apptheme.AppColorsUtils
import com.fenvilin.android.theme.LocalAppColors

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
                color = LocalAppColors.current.buttonTextColor(),
                style = AppColorsUtils.buttonTextStyle(J0_2.a.current)
            )
        }
    }
}
