/*
 * Bound one-argument function reference that wraps a result id string in a NavigateToResultEvent
 * and passes it to navigationEvents.B on its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigateToResultEvent

internal class CourseDetailsFragmentRef29(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Only a String passes the cast; null or any other type throws.
        invoke(p1 as String)
        return Unit
    }

    fun invoke(resultId: String) {
        val viewModel = this.receiver as CourseDetailsViewModel
        val event = NavigateToResultEvent(resultId)
        viewModel.navigationEvents.B(event)
    }
}
