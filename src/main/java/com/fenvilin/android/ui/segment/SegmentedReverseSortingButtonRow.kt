/*
 * Draws a single-choice row of sort segments from a ReverseSortingOptions state. The public row
 * opens the Material row and hands its scope to ReverseSortingButtonRowBody, which builds the
 * segments. Each segment is a SegementedReverseSortingButton, which takes its selection, shape,
 * icon and label from its option.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.ReverseSortingOption
import model.ReverseSortingOptions

/**
 * A single-choice row of sort segments. The chosen segment shows an arrow, turned by 180 degrees
 * when the order is reversed; clicking a segment reports its sort value.
 */
@Composable
fun SegmentedReverseSortingButtonRow(state: ReverseSortingOptions, onClick: (Enum<*>) -> Unit, modifier: Modifier = Modifier) {
    SingleChoiceSegmentedButtonRow(modifier = modifier) {
        // The body is invoked with this row's scope, because the segments need that scope to call
        // SegmentedButton.
        ReverseSortingButtonRowBody(state, onClick).invoke(this)
    }
}

/**
 * One segment, selected when option.selected is set. itemShape(index, count) rounds only the row's
 * outer ends: with count 3, index 0 gets the start corners and index 2 the end corners.
 */
@Composable
internal fun SegementedReverseSortingButton(
    scope: SingleChoiceSegmentedButtonRowScope,
    option: ReverseSortingOption,
    rotation: Float,
    index: Int,
    count: Int,
    onClick: (Enum<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    scope.SegmentedButton(
        selected = option.selected,
        onClick = ReverseSortingButtonClick(onClick, option),
        shape = SegmentedButtonDefaults.itemShape(index = index, count = count),
        modifier = modifier,
        icon = { ReverseSortingButtonContent(option, rotation)() },
        label = { ReverseSortingButtonLabel(option)() },
    )
}
