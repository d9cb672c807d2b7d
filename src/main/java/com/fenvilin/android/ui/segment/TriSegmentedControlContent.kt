/*
 * Stores every argument of a TriSegmentedControl call so that the call can be run later as a
 * composable lambda given a Composer and an int.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.ui.unit.Dp
import compose.Composer
import flags.ChangedFlags
import modifier.Modifier
import segments.TriSegmentedControlConfig

internal class TriSegmentedControlContent(
    val state: TriSegmentedControlConfig,
    val onSelect: (TriSegmentedControlState.Option) -> Unit,
    val enabled: Boolean,
    val modifier: Modifier,
    val elevation: Dp,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The flags captured at construction, with the
        // lowest bit set, go through ChangedFlags.update instead.
        TriSegmentedControl(
            state = state,
            onSelect = onSelect,
            enabled = enabled,
            modifier = modifier,
            elevation = elevation,
            composer = composer,
            ChangedFlags.update(changedFlags or 1),
            defaultFlags
        )
    }
}
