/*
 * Turns a no-argument invocation into a call to onReviewClicked on the bound
 * CourseRatingBottomSheetViewModel, the same forwarding ReviewClickedFromSelectorReference
 * performs.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewClickedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        (this.receiver as CourseRatingBottomSheetViewModel).onReviewClicked()
    }
}
