/*
 * Supplies the body of one lazy list item that renders the opted-in section, inset 12 dp
 * horizontally. The view state and a nested composable content block are both fixed at
 * construction.
 */
package com.fenvilin.android.ui.community

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.community.profile.CommunityOptedInSection
import viewstate.CommunityOptedInViewState

class CommunityOptedInItemSection(
    private val viewState: CommunityOptedInViewState,
    private val content: Function2<Composer?, Int?, Unit?>,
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
            // The content block is handed over without being invoked, so the section decides when
            // and whether it runs inside the current composer.
            CommunityOptedInSection(
                viewState,
                content,
                Modifier.padding(horizontal = 12.dp),
                `$composer`,
                384
            )
        }
    }
}
