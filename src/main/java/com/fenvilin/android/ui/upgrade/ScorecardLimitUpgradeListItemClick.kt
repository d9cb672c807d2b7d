/*
 * Reports the item's own type to onTypeSelected when clicked, reading state.type at the moment of
 * the click.
 */
package com.fenvilin.android.ui.upgrade

import Tc.ScorecardLimitUpgradeItem

internal class ScorecardLimitUpgradeListItemClick(
    private val onTypeSelected: (ScorecardLimitUpgradeListItemState.Type) -> Unit,
    private val state: ScorecardLimitUpgradeItem,
) : () -> Unit {
    override fun invoke() {
        onTypeSelected(state.type)
    }
}
