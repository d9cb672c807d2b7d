/*
 * Replays LogBackInBottomSheet with the three callbacks and the modifier captured at the original
 * call, passing the stored changed value, lowest bit forced on, through j.N for the later
 * recomposition.
 */
package com.fenvilin.android.ui.sheets.account_notification

import Z.j
import androidx.compose.runtime.d_2
import l0.n_2

internal class LogBackInBottomSheetWrapperLambda(
    val onLogIn: () -> Unit,
    val onRemindMeLater: () -> Unit,
    val onDismiss: () -> Unit,
    val modifier: n_2,
    val changed: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changedFlags: Int) {
        // Recomposes the sheet with the flags of its original call.
        val flags = j.N(changed or 1)
        LogBackInBottomSheet(onLogIn, onRemindMeLater, onDismiss, modifier, composer, flags)
    }
}
