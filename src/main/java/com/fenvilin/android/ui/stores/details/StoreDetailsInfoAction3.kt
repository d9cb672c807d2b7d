package com.fenvilin.android.ui.stores.details

import callbacks.Callback0
import kotlin.jvm.internal.Lambda
import results.UnitValue

/** Forwards a click to the third info action. */
internal class StoreDetailsInfoAction3(
    @JvmField val onThirdAction: Callback0?,
) : Lambda<Any?>(0), Callback0 {
    override fun invoke(): Any? {
        // A null onThirdAction throws NullPointerException on click rather than doing nothing.
        onThirdAction!!.invoke()
        return UnitValue.INSTANCE
    }
}
