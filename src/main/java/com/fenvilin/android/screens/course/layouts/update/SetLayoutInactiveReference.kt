/*
 * Forwards the layout id from a row's set-inactive action, unchanged, to
 * onSetLayoutInactiveClicked on the bound UpdateLayoutsViewModel.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class SetLayoutInactiveReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (Int) -> Unit {
    override fun invoke(p1: Int) {
        (this.receiver as UpdateLayoutsViewModel).onSetLayoutInactiveClicked(p1)
    }
}
