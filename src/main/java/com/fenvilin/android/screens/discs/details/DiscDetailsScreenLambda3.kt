/*
 * Supplies a lazy-list item whose only content is a 12 dp tall ListSpacer gap.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.ListSpacer

internal object DiscDetailsScreenLambda3 {
    /**
     * The LazyItemScope receiver means this can only be called inside a lazy list item lambda.
     */
    @Composable
    fun LazyItemScope.Content() {
        ListSpacer(modifier = Modifier.height(12.dp))
    }
}
