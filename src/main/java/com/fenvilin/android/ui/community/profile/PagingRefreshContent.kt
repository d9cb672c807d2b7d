/*
 * Wraps caller-supplied composable content as a lazy-list item and places a 24 dp spacer above it,
 * so the content starts below a fixed gap.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PagingRefreshContent(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(Modifier.height(24.dp))
        content()

    }
}
