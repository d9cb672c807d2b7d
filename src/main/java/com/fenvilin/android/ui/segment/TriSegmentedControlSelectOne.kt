/*
 * Adapts onSelect into a no-argument callback that always reports option ONE.
 */
package com.fenvilin.android.ui.segment

internal class TriSegmentedControlSelectOne(
    val onSelect: (TriSegmentedControlState.Option) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(TriSegmentedControlState.Option.ONE)
    }
}
