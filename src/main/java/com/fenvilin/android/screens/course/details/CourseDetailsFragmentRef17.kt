/*
 * Bound function reference whose no-argument invoke asks its CourseDetailsViewModel receiver to
 * show the no-smart-layouts info.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class CourseDetailsFragmentRef17(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        onNoSmartLayoutsClicked()
        return Unit
    }

    fun onNoSmartLayoutsClicked() {
        val viewModel = this.receiver as CourseDetailsViewModel
        // showNoSmartLayoutsInfo runs in a coroutine on viewModelScope, so invoke returns at once
        // and the work is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.showNoSmartLayoutsInfo()
        }
    }
}
