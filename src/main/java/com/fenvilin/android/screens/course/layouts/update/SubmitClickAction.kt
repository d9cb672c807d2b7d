/*
 * Calls onSubmit, then sets showDialog true, which makes UpdateLayoutHolesLazyList add DialogItem.
 */
package com.fenvilin.android.screens.course.layouts.update

import runtime.MutableState

internal class SubmitClickAction(
    private val onSubmit: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onSubmit()
        showDialog.value = true
    }
}
