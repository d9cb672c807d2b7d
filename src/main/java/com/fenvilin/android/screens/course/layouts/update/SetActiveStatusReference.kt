/*
 * Function reference with one argument that passes a chosen CourseLayout.Status to
 * onActiveStatusChanged on its receiver. invoke hands the value to changeStatus. The receiver must
 * be an UpdateLayoutDetailsViewModel, or the cast fails on every call.
 */
package com.fenvilin.android.screens.course.layouts.update

import com.fenvilin.android.data.course.layout.CourseLayout
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetActiveStatusReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<CourseLayout.Status, Unit> {
    fun changeStatus(p0: CourseLayout.Status) {
        val viewModel = receiver as UpdateLayoutDetailsViewModel
        viewModel.onActiveStatusChanged(p0)
    }

    override fun invoke(p0: CourseLayout.Status) {
        changeStatus(p0)
    }
}
