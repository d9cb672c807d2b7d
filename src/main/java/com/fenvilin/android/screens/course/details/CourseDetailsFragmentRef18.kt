/*
 * Bound function reference that turns a one-argument callback into a request to open the layout
 * editor for a layout id on its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class CourseDetailsFragmentRef18(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a Number, and it is narrowed with toInt before use; any other type
        // throws at the cast.
        onEditLayoutClicked((p1 as Number).toInt())
        return Unit
    }

    fun onEditLayoutClicked(layoutId: Int) {
        val viewModel = this.receiver as CourseDetailsViewModel
        viewModel.viewModelScope.launch {
            viewModel.openLayoutEditor(layoutId)
        }
    }
}
