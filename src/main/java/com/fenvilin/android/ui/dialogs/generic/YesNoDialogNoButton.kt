/*
 * Renders the negative button of a yes/no dialog as a composable slot. A click passes the state's
 * request key with Selection.NO to onResult. This lets one shared result callback tell which
 * dialog answered and how.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.YesNoDialogState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.white

class YesNoDialogNoButton(
    private val onResult: (String, YesNoDialogState.Selection) -> Unit,
    private val state: YesNoDialogState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton({ onResult(state.requestKey, YesNoDialogState.Selection.NO) }) {
            Text(
                state.noString,
                color = LocalThemeColors.current.white,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
