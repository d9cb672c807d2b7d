/*
 * Runs ScorecardLimitUpgradeListItem with its item state, two callbacks and modifier on a given
 * Composer.
 */
package com.fenvilin.android.ui.upgrade

import Tc.ScorecardLimitUpgradeItem
import Z.j
import androidx.compose.runtime.Composer
import l0.n_2

internal class ScorecardLimitUpgradeListItemContent(
    val state: ScorecardLimitUpgradeItem,
    val onTypeSelected: (ScorecardLimitUpgradeListItemState.Type) -> Unit,
    val onClick: () -> Unit,
    val modifier: n_2,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only changed has bit 0 forced on; defaultMask is handed over exactly as stored.
        ScorecardLimitUpgradeListItem(
            state,
            onTypeSelected,
            onClick,
            modifier,
            p1,
            j.N(changed or 1),
            defaultMask
        )
    }
}
