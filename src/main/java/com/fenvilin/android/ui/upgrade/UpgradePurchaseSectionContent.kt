/*
 * Stores the purchase UI state and its four callbacks (restore, trial toggle, upgrade, manage) and
 * runs UpgradePurchaseSection with them on a given Composer, setting bit 0 of changed.
 */
package com.fenvilin.android.ui.upgrade

import Z.j
import androidx.compose.runtime.Composer
import uf.UpgradePurchaseUiState

internal class UpgradePurchaseSectionContent(
    val state: UpgradePurchaseUiState,
    val onRestore: () -> Unit,
    val onTrialToggle: (Boolean) -> Unit,
    val onUpgrade: () -> Unit,
    val onManage: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        UpgradePurchaseSection(state, onRestore, onTrialToggle, onUpgrade, onManage, p1, j.N(changed or 1))
    }
}
