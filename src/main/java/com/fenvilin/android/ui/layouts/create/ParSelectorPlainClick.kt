/*
 * Passes the stored par to onClick when the button is clicked.
 */
package com.fenvilin.android.ui.layouts.create

internal class ParSelectorPlainClick(
    private val par: Int,
    private val onClick: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(par)
    }
}
