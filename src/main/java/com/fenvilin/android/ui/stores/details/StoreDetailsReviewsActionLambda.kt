package com.fenvilin.android.ui.stores.details

import callbacks.Callback0
import kotlin.jvm.internal.Lambda
import results.UnitValue

/** Forwards a click to the given review action. */
internal class StoreDetailsReviewsActionLambda(
    @JvmField val action: Callback0?,
) : Lambda<Any?>(0), Callback0 {
    override fun invoke(): Any? {
        // A null action throws NullPointerException on click rather than doing nothing.
        action!!.invoke()
        return UnitValue.INSTANCE
    }
}
