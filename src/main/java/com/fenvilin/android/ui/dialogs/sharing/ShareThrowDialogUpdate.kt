/*
 * Calls ShareThrowDialog again with the same throw state, the three callbacks and the adjusted
 * flags it captured.
 */
package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.runtime.d_2
import recompose.updateChangedFlags
import throwshare.ShareThrowState

internal class ShareThrowDialogUpdate(
    val changed: Int,
    val throwInfo: ShareThrowState,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val tertiaryAction: () -> Unit,
): Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, p1: Int) {
        // The lowest bit is forced on before conversion, so changed = 0x70 reaches
        // updateChangedFlags as 0x71.
        val changed = updateChangedFlags(changed or 1)
        ShareThrowDialog(
            throwInfo,
            primaryAction,
            secondaryAction,
            tertiaryAction,
            composer,
            changed
        )
    }
}
