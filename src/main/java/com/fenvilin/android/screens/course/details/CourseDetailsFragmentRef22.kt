/*
 * Bound one-argument function reference that forwards a nullable Int to onReviewsSeeAllClicked on
 * its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CourseDetailsFragmentRef22(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The cast to Int? lets null through, while any non-Int value throws.
        invoke(p1 as Int?)
        return Unit
    }

    fun invoke(num: Int?) {
        (this.receiver as CourseDetailsViewModel).onReviewsSeeAllClicked(num)
    }
}
