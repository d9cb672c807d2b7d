/*
 * Stores reverse-sorting options, a click handler and a modifier, and when invoked renders the
 * whole SegmentedReverseSortingButtonRow with them as a no-argument composable.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.ReverseSortingOptions

private class ReverseSortingButtonRowContent(
    private val state: ReverseSortingOptions,
    private val onClick: (Enum<*>) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SegmentedReverseSortingButtonRow(
            state = state,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
