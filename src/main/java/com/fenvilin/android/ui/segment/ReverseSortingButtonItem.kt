/*
 * Bundles every argument of SegementedReverseSortingButton into a composable lambda object, so one
 * segment can be stored and drawn later with no arguments. Index and count give the segment's
 * position within the row, and the rotation is passed through unchanged to the arrow.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.ReverseSortingOption

private class ReverseSortingButtonItem(
    private val scope: SingleChoiceSegmentedButtonRowScope,
    private val option: ReverseSortingOption,
    private val rotation: Float,
    private val index: Int,
    private val count: Int,
    private val onClick: (Enum<*>) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SegementedReverseSortingButton(
            scope = scope,
            option = option,
            rotation = rotation,
            index = index,
            count = count,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
