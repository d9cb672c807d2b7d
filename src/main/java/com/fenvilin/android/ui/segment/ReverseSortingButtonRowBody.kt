/*
 * Lays out every reverse-sorting option as a segment inside a single-choice segmented row. All
 * segments share one animated rotation angle and one click handler.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import model.ReverseSortingOptions

internal class ReverseSortingButtonRowBody(
    private val state: ReverseSortingOptions,
    private val onClick: (Enum<*>) -> Unit,
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope) {
        // The angle animates toward 180 when the sort is reversed and toward 0 otherwise, so each
        // selected segment's arrow turns smoothly, passing through values such as 90 on the way.
        val rotation by animateFloatAsState(
            targetValue = if (state.isReversed) 180f else 0f,
            label = "sort-arrow-anim",
        )

        // Each segment gets its list position and the total count, for example index 0 and count 3
        // for the first of three options.
        state.options.forEachIndexed { index, option ->
            SegementedReverseSortingButton(
                scope = scope,
                option = option,
                rotation = rotation,
                index = index,
                count = state.options.size,
                onClick = onClick,
            )
        }
    }
}
