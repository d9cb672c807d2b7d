/*
 * Re-runs StoreDetailsSections.StoreDetailsReviews with the stored reviews and its four callbacks
 * for writing, opening, selecting and retrying. They are passed by position in constructor order,
 * and changedArg is ignored.
 */
package com.fenvilin.android.ui.stores.details

import androidx.compose.runtime.Composer
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import results.UnitValue
import storemodels.StoreReviews

/** Restarts the store reviews composable with the flags it was first called with. */
internal class StoreDetailsReviewsLambda(
    @JvmField val reviews: StoreReviews?,
    @JvmField val onWriteReview: Callback0?,
    @JvmField val onOpenReviews: Callback0?,
    @JvmField val onReviewSelected: Callback1?,
    @JvmField val onRetry: Callback0?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // A null composerArg casts to null and is passed on as is.
        val composer = composerArg as Composer?
        val flags = ChangedFlags.update(changed or 1)
        // The flags start from changed with its lowest bit forced on, so 6 becomes 7.
        StoreDetailsSections.StoreDetailsReviews(reviews, onWriteReview, onOpenReviews, onReviewSelected, onRetry, composer, flags)
        return UnitValue.INSTANCE
    }
}
