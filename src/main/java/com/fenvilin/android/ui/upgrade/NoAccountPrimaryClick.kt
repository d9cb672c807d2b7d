/*
 * Function object that forwards a primary click straight to onClick.
 */
package com.fenvilin.android.ui.upgrade

internal class NoAccountPrimaryClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
