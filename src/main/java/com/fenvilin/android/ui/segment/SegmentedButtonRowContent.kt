/*
 * Stores segment options, a click handler and a modifier, and when invoked renders
 * SegmentedButtonRow with them as a no-argument composable.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.SegmentOptions

private class SegmentedButtonRowContent(
    private val options: SegmentOptions,
    private val onClick: (Any) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SegmentedButtonRow(
            options = options,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
