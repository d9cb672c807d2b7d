/*
 * Provides a lazy list item body that adds a 16 dp vertical gap, and skips recomposition whenever
 * the composer permits.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.Spacer

/**
 * Captures nothing, so this single object can stand in for every gap item of this height.
 */
object CommunityOptedInSpacer2 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            Spacer(`$composer`, Modifier.height(16.dp))
        }
    }
}
