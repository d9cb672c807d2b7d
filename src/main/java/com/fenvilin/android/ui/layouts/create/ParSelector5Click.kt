/*
 * Invokes the callback with the stored par and the constant 5.
 */
package com.fenvilin.android.ui.layouts.create

internal class ParSelector5Click(
    private val par: Int,
    private val callback: (Int, Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(par, 5)
    }
}
