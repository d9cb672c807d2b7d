/*
 * Bound function reference that turns a one-argument callback into a tag click on its
 * CourseDetailsViewModel receiver, sending a TagClickedEvent through the view model's
 * navigationEvents.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.TagClickedEvent

internal class CourseDetailsFragmentRef16(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-Number argument fails the cast, and toInt narrows any wider number to an Int tag
        // id.
        onTagClicked((p1 as Number).toInt())
        return Unit
    }

    fun onTagClicked(tagId: Int) {
        val viewModel = this.receiver as CourseDetailsViewModel
        val event = TagClickedEvent(tagId)
        viewModel.navigationEvents.B(event)
    }
}
