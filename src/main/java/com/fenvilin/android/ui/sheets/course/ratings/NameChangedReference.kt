/*
 * Wraps a view-model setter as a one-argument callback: the incoming text becomes the review, and
 * then the sheet state is rebuilt.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import functions.ValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NameChangedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), ValueCallback {
    override fun invoke(value: Any?) {
        val str = value as String
        val receiver = this.receiver as CourseRatingBottomSheetViewModel
        // The review is assigned first so that the following refreshState call sees the new text.
        receiver.review = str
        receiver.refreshState()
    }
}
