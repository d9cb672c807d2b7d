/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package com.fenvilin.android.ui.misc

class ChevronButtonRowClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
