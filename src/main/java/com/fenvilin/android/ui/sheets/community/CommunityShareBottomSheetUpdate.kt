/*
 * Replays one CommunityShareBottomSheet call using the state, callbacks, modifier and changed
 * value captured at construction. When invoked, it calls the composable again with the composer it
 * receives, passing changed with bit 0 set and then passed through j.N.
 */
package com.fenvilin.android.ui.sheets.community

import Z.j
import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState.ToggleSelection
import l0.n_2
import state.CommunityShareState

internal class CommunityShareBottomSheetUpdate(
    private val state: CommunityShareState,
    private val onDismiss: () -> Unit,
    private val onSelect: (ToggleSelection) -> Unit,
    private val modifier: n_2?,
    private val changed: Int
): (androidx.compose.runtime.d_2, Int) -> Unit {
    override fun invoke(composedInstance: androidx.compose.runtime.d_2, flags: Int) {
            // Setting bit 0 forces the restarted call to recompose.
            val otherChanged = j.N(changed or 1)

            // The composer comes from invoke rather than from construction, so each replay uses
            // the composer it is handed.
            CommunityShareBottomSheet(
                state = state,
                onDismiss = onDismiss,
                onSelect = onSelect,
                modifier = modifier,
                composer = composedInstance,
                changed = otherChanged
            )

    }
}
