/*
 * Supplies the body of one lazy list item that shows the setup checklist, inset 12 dp
 * horizontally. The checklist state and the step and dismiss callbacks are fixed when the item is
 * constructed.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import models.CommunityChecklistState

class CommunityOptedInChecklistItem(
    private val checklist: CommunityChecklistState,
    private val onStepSelected: Function1<CommunitySetupChecklistState.Step?, Unit?>,
    private val onDismiss: Function0<Unit?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            // Keeps the checklist already composed in this group rather than building it again.
            `$composer`.skipToGroupEnd()
        } else {
            // The item scope receiver is unused, so only the captured values and the composer
            // reach the checklist.
            CommunitySetupChecklist(
                checklist,
                onStepSelected,
                onDismiss,
                Modifier.padding(horizontal = 12.dp),
                `$composer`,
                3080
            )
        }
    }
}
