/*
 * Renders the sheet's confirm action as a full-width button in the default ButtonStyle, which
 * takes its label and loading flag from the shared ConfirmationSheetState and calls onConfirm when
 * tapped.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonConfig
import buttons.ButtonStyle
import com.fenvilin.android.ui.buttons.StyledButton
import state.ConfirmationSheetState

class PostPastRoundsConfirmationConfirmButton(
    private val content: ConfirmationSheetState,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            StyledButton(
                styles = ButtonConfig(
                    style = ButtonStyle,
                    text = content.confirmText,
                    state = content.isLoading
                ),
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
