/*
 * Holds the sheet state, confirm and dismiss callbacks and modifier from construction, and when
 * invoked inside a composition passes them unchanged to PostPastRoundsConfirmationBottomSheet.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import state.ConfirmationSheetState

class PostPastRoundsConfirmationBottomSheetWrapper(
    private val content: ConfirmationSheetState,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier = Modifier
) {
    /**
     * Can be called only from a composable context, and each call renders with the values captured
     * at construction.
     */
    @Composable
    operator fun invoke() {
        PostPastRoundsConfirmationBottomSheet(
            content = content,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            modifier = modifier
        )
    }
}
