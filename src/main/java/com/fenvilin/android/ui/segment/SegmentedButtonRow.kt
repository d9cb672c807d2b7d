package com.fenvilin.android.ui.segment

import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.SegmentOption
import model.SegmentOptions

/** A single-choice row of segments; clicking one reports its value to onClick. */
@Composable
fun SegmentedButtonRow(options: SegmentOptions, onClick: (Any) -> Unit, modifier: Modifier = Modifier) {
    SingleChoiceSegmentedButtonRow(modifier = modifier) {
        SegmentedButtonRowBody(options, onClick).invoke(this)
    }
}

/** One segment of the row, shaped by its index among count segments. */
@Composable
internal fun SegementedButton(
    scope: SingleChoiceSegmentedButtonRowScope,
    item: SegmentOption,
    index: Int,
    count: Int,
    onClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    SegmentedButtonBody(item, index, count, scope, modifier, onClick).invoke()
}
