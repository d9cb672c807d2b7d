/*
 * Click handler for the mark-inactive menu item; passes state.layoutId, possibly null, to the
 * callback.
 */
package com.fenvilin.android.ui.layouts

import layoutmenu.UpdateLayoutState

internal class UpdateLayoutSelectFirst(
    private val onSelect: (Int?) -> Unit,
    private val state: UpdateLayoutState
) : () -> Unit {
    override fun invoke(): Unit {
        onSelect(state.layoutId)
        return Unit
    }
}
