/*
 * Bound to the view model, it forwards the add-smart-layout click to onAddSmartLayoutClicked on
 * the receiver. The receiver must be an UpdateLayoutsViewModel or the cast throws.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class AddSmartLayoutReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), () -> Unit {
    override fun invoke() {
        (this.receiver as UpdateLayoutsViewModel).onAddSmartLayoutClicked()
    }
}
