/*
 * Adapts onSelect into a no-argument callback that always reports option TWO.
 */
package com.fenvilin.android.ui.segment

internal class TriSegmentedControlSelectTwo(
    val onSelect: (TriSegmentedControlState.Option) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(TriSegmentedControlState.Option.TWO)
    }
}
