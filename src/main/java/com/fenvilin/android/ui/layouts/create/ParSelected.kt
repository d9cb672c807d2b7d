/*
 * Forwards the hole index and the picked par as an Int, then collapses the dropdown; toInt
 * truncates any fractional value.
 */
package com.fenvilin.android.ui.layouts.create

import Z.MutableState

internal class ParSelected(
    private val callback: (Int, Int) -> Unit,
    private val parIndex: Int,
    private val expandedState: MutableState<Boolean>,
) : (Number) -> Unit {
    override fun invoke(it: Number) {
        callback(parIndex, it.toInt())
        expandedState.value = false
    }
}
