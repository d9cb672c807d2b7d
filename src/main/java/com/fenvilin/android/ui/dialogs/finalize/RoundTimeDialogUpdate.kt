/*
 * Calls RoundTimeDialog again with the captured config and callbacks, setting the lowest bit of
 * changedFlags before f_2.u (4 becomes 5); the incoming changed is ignored.
 */
package com.fenvilin.android.ui.dialogs.finalize

import n0.g_2

import np.f_2

import state.RoundTimeDialogState

internal class RoundTimeDialogUpdate(
    private val changedFlags: Int,
    private val config: RoundTimeDialogState,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Int, Int) -> Unit,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        RoundTimeDialog(
            config,
            onDismiss,
            onConfirm,
            composer,
            f_2.u(changedFlags or 1),
        )
    }
}
