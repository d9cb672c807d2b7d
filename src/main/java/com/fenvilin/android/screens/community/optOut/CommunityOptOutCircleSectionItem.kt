/*
 * Places the shared community circle section inside a lazy list item, always with isMember fixed
 * to false.
 */
package com.fenvilin.android.screens.community.optOut

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.community.CircleSection

object CommunityOptOutCircleSectionItem {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
    ) {
        CircleSection(
            isMember = false,
        )
    }
}
