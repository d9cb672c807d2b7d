/*
 * Wraps every argument of SegementedButton in a composable lambda object, so one segment can be
 * stored and drawn later without arguments. Index and count set the segment's position for its
 * corner shape.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.SegmentOption

private class SegmentedButtonItem(
    private val scope: SingleChoiceSegmentedButtonRowScope,
    private val item: SegmentOption,
    private val index: Int,
    private val count: Int,
    private val onClick: (Any) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SegementedButton(
            scope = scope,
            item = item,
            index = index,
            count = count,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
