/*
 * Forwards a no-argument callback to onReviewClicked on the bound view model; the receiver must be
 * a CourseRatingBottomSheetViewModel, or the cast fails.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewClickedFromSelectorReference(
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
