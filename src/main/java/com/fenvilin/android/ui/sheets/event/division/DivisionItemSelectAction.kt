/*
 * Binds a DivisionItem to a selection callback, so calling it passes item.name to onSelect.
 */
package com.fenvilin.android.ui.sheets.event.division

import divisions.DivisionItem

private class DivisionItemSelectAction(
    private val onSelect: (String) -> Unit,
    private val item: DivisionItem
) : () -> Unit {
    override fun invoke() = onSelect(item.name)
}
