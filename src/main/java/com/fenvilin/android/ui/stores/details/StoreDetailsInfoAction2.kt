package com.fenvilin.android.ui.stores.details

import callbacks.Callback0
import kotlin.jvm.internal.Lambda
import results.UnitValue

/** Forwards a click to the second info action. */
internal class StoreDetailsInfoAction2(
    @JvmField val onSecondAction: Callback0?,
) : Lambda<Any?>(0), Callback0 {
    override fun invoke(): Any? {
        // A null onSecondAction throws NullPointerException on click rather than doing nothing.
        onSecondAction!!.invoke()
        return UnitValue.INSTANCE
    }
}
