/*
 * Captures the sheet's five inputs and change flags, then replays them into
 * CommunityRemoveConnectionSheet on the composer given at invoke time.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.runtime.d_2
import recompose.updateChangedFlags
import removal.RemoveConfirmation
import uimodifier.UiModifier

/**
 * Recomposition lambda that calls [CommunityRemoveConnectionSheet] again with the captured arguments.
 */
internal class CommunityRemoveConnectionSheetContent(
    private val connection: RemoveConfirmation,
    private val onRemove: () -> Unit,
    private val onBlock: () -> Unit,
    private val onCancel: () -> Unit,
    private val modifier: UiModifier,
    private val flags: Int
) : (d_2, Int) -> Unit {
    /**
     * The incoming Int is ignored; only the captured flags feed the call.
     */
    override fun invoke(composer: d_2, unused: Int) {
        // The low bit is forced on before adjustment, so captured flags 0b0110 enter
        // updateChangedFlags as 0b0111.
        val updatedChanges = updateChangedFlags(flags or 0b1)
        CommunityRemoveConnectionSheet(connection, onRemove, onBlock, onCancel, modifier, composer, updatedChanges)
    }
}
