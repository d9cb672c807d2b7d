/*
 * Forwards the no-free-trial click directly to the stored onClick callback.
 */
package com.fenvilin.android.ui.upgrade

internal class NoFreeTrialClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
