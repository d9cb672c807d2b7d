/*
 * Collapses the par selector by setting the shared expanded flag to false.
 */
package com.fenvilin.android.ui.layouts.create

import Z.MutableState

internal class CollapseParSelector(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
    }
}
