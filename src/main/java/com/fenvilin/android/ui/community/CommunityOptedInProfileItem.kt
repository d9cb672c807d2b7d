/*
 * Supplies the body of one lazy list item that shows a profile action button, inset 12 dp
 * horizontally and handed the captured click handler.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.profile.ProfileActionButton

class CommunityOptedInProfileItem(
    private val onClick: Function0<Unit?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Unlike the other item bodies, this call takes its flag value and the composer first,
            // and the modifier and handler last.
            ProfileActionButton(
                48,
                `$composer`,
                Modifier.padding(horizontal = 12.dp),
                onClick
            )
        }
    }
}
