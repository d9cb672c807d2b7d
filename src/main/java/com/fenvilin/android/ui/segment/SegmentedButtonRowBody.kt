/*
 * Renders each option in the list as a segment inside the given single-choice segmented row scope,
 * with one shared click handler.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import model.SegmentOptions

internal class SegmentedButtonRowBody(
    private val options: SegmentOptions,
    private val onClick: (Any) -> Unit,
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope) {
        // Each segment gets its index and the list size, so first, middle and last segments get
        // the right corner shapes. An empty list draws nothing.
        options.options.forEachIndexed { index, item ->
            SegementedButton(
                scope = scope,
                item = item,
                index = index,
                count = options.options.size,
                onClick = onClick,
            )
        }
    }
}
