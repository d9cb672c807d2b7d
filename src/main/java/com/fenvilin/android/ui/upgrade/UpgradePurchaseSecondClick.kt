/*
 * Invokes its stored onClick for the second purchase-section click, adding nothing.
 */
package com.fenvilin.android.ui.upgrade

internal class UpgradePurchaseSecondClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
