package com.fenvilin.android.ui.stores.details

import callbacks.Callback0
import kotlin.jvm.internal.Lambda
import results.UnitValue

/** Forwards a click to the first info action. */
internal class StoreDetailsInfoAction1(
    @JvmField val onFirstAction: Callback0?,
) : Lambda<Any?>(0), Callback0 {
    override fun invoke(): Any? {
        // A null onFirstAction throws NullPointerException on click rather than doing nothing.
        onFirstAction!!.invoke()
        return UnitValue.INSTANCE
    }
}
