/*
 * Bound no-argument function reference that calls onReviewsSeeAllClicked on its
 * CourseDetailsViewModel receiver and always passes null, unlike the one-argument reference, which
 * forwards a nullable Int.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CourseDetailsFragmentRef21(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        onReviewsSeeAllClicked()
        return Unit
    }

    fun onReviewsSeeAllClicked() {
        (this.receiver as CourseDetailsViewModel).onReviewsSeeAllClicked(null)
    }
}
