/*
 * Supplies the body of one lazy list item that shows the opted-in editor, inset 12 dp
 * horizontally. It passes the editor a state that may be null, plus the edit, confirm and cancel
 * callbacks fixed at construction.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.profile.CommunityOptedInEditor
import editing.CommunityOptedInEditState

class CommunityOptedInEditItem(
    private val state: CommunityOptedInEditState?,
    private val onEdit: Function0<Unit?>,
    private val onConfirm: Function0<Unit?>,
    private val onCancel: Function0<Unit?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            // Leaves the editor composed earlier in this group in place instead of rebuilding it.
            `$composer`.skipToGroupEnd()
        } else {
            // A null state goes to the editor as it is, because this class does no null check of
            // its own.
            CommunityOptedInEditor(
                state,
                onEdit,
                onConfirm,
                onCancel,
                Modifier.padding(horizontal = 12.dp),
                `$composer`,
                24576
            )
        }
    }
}
