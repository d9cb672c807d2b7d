/*
 * Provides a lazy list item body that inserts a vertical gap 16 dp tall, and skips recomposition
 * when the composer allows it.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.Spacer

/**
 * A singleton with no captured state, so one shared instance can serve every such item.
 */
object CommunityOptedInSpacer1 : Function3<LazyItemScope, Composer, Int, Unit> {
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
