/*
 * Reports two integers read from the time state to the selection callback, then calls onDismiss,
 * in that order.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.material3.g3_2

internal class RoundTimeDialogConfirmAction(
    private val onTimeSelected: (Int, Int) -> Unit,
    private val timeState: g3_2,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTimeSelected(timeState.c(), g3_2.j(timeState.e()))
        onDismiss()
    }
}
