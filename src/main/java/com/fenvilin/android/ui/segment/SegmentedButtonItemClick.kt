/*
 * A no-argument click callback that passes the item's value to the shared handler.
 */
package com.fenvilin.android.ui.segment

import model.SegmentOption

internal class SegmentedButtonItemClick(
    private val onClick: (Any) -> Unit,
    private val item: SegmentOption,
) : () -> Unit {
    override fun invoke() = onClick(item.value)
}
