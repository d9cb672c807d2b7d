/*
 * When invoked with no arguments, switches the bound view model's sheet to the DETAILED type, then
 * rebuilds the state.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectDetailedTypeReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val receiver = this.receiver as CourseRatingBottomSheetViewModel
        receiver.bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.DETAILED
        // Refresh after the assignment so that the new type is part of the rebuilt state.
        receiver.refreshState()
    }
}
