/*
 * Shows ErrorView as a lazy list item with the caller's retry action. Chained padding gives 40 dp
 * on every side plus a further 8 dp inside at the bottom, so 48 dp below.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CommunityNicedByListPagingRefreshSection(
    private val onRetry: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changedBits: Int,
    ) {
        ErrorView(
            modifier = Modifier.padding(40.dp).padding(bottom = 8.dp),
            onRetry = onRetry
        )
    }
}
