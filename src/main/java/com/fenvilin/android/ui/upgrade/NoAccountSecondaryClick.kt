/*
 * Wraps onClick so a secondary click calls it with no extra work.
 */
package com.fenvilin.android.ui.upgrade

internal class NoAccountSecondaryClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
