/*
 * Adapts a two-argument callback to selectRating on the bound view model, casting the first
 * argument to DetailedRating and the second to a selector row Option; arguments of other types
 * fail the cast.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.TwoArgAction
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectRatingReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), TwoArgAction {
    override fun invoke(rating: Any?, option: Any?) {
        (this.receiver as CourseRatingBottomSheetViewModel).selectRating(rating as DetailedRating, option as DetailedRatingSelectorRowState.Option)
    }
}
