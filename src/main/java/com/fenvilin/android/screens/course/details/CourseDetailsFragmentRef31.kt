/*
 * Bound no-argument function reference that opens the events info through its
 * CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class CourseDetailsFragmentRef31(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        onLearnMoreAboutEventsClicked()
        return Unit
    }

    fun onLearnMoreAboutEventsClicked() {
        val viewModel = this.receiver as CourseDetailsViewModel
        // openEventsInfo runs in a viewModelScope coroutine on the scope's default dispatcher, so
        // invoke does not wait for it and it is cancelled along with the view model.
        viewModel.viewModelScope.launch {
            viewModel.openEventsInfo()
        }
    }
}
