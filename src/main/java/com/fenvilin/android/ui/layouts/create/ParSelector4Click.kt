/*
 * Invokes the callback with the stored par and the constant 4.
 */
package com.fenvilin.android.ui.layouts.create

internal class ParSelector4Click(
    private val par: Int,
    private val callback: (Int, Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(par, 4)
    }
}
