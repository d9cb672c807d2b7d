/*
 * A composable that draws nothing. It fills the segment icon slot so that no icon appears.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composable

internal object SegmentedButtonRowEmptyIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() = Unit
}
