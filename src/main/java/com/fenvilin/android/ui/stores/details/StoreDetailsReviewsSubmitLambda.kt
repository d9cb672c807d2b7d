package com.fenvilin.android.ui.stores.details

import callbacks.Callback0
import callbacks.Callback1
import kotlin.jvm.internal.Lambda
import results.UnitValue

/** Ignores the received text and runs the submit callback. */
internal class StoreDetailsReviewsSubmitLambda(
    @JvmField val onSubmit: Callback0?,
) : Lambda<Any?>(1), Callback1 {
    /**
     * The argument is discarded; a null onSubmit throws NullPointerException here.
     */
    override fun invoke(it: Any?): Any? {
        onSubmit!!.invoke()
        return UnitValue.INSTANCE
    }
}
