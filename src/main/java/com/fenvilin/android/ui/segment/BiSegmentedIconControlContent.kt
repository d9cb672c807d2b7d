/*
 * Holds a BiSegmentedIconControlModel and a selection callback, and on invocation renders
 * BiSegmentedIconControl with both, so the control can be passed around as a no-argument
 * composable lambda.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composable
import model.BiSegmentedIconControlModel

private class BiSegmentedIconControlContent(
    private val state: BiSegmentedIconControlModel,
    private val onSelect: (BiSegmentedIconControlState.Option) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BiSegmentedIconControl(
            state = state,
            onSelect = onSelect,
        )
    }
}
