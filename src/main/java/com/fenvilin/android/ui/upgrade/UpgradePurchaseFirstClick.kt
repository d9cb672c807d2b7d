/*
 * Forwards the first purchase-section click directly to its stored onClick.
 */
package com.fenvilin.android.ui.upgrade

internal class UpgradePurchaseFirstClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
