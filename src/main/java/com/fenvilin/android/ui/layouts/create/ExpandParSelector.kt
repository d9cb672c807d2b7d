/*
 * Sets the shared expanded flag to true; the number argument is ignored.
 */
package com.fenvilin.android.ui.layouts.create

import Z.MutableState

internal class ExpandParSelector(
    private val expandedState: MutableState<Boolean>,
) : (Number) -> Unit {
    override fun invoke(it: Number) {
        expandedState.value = true
    }
}
