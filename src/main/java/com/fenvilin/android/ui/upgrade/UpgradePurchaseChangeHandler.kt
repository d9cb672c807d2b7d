/*
 * Passes each boolean it receives unchanged to the stored onChange callback.
 */
package com.fenvilin.android.ui.upgrade

internal class UpgradePurchaseChangeHandler(
    private val onChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onChange(p1)
    }
}
