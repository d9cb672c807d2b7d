/*
 * Supplies a lazy-list item that draws only a 2 dp tall ListSpacer between rows.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.ListSpacer

internal object DiscDetailsScreenLambda7 {
    /**
     * Because Content extends LazyItemScope, it must be called from within a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        ListSpacer(modifier = Modifier.height(2.dp))
    }
}
