/*
 * On invoke, hands the item's prediction to onSelect only when it is non-null. Then, if onClose is
 * given, it casts onClose to N_2 and calls a() on it.
 */
package com.fenvilin.android.screens.course.search

import L0.N_2
import L0.j0_2
import kotlin.jvm.internal.Lambda
import models.LocationSearchItem

internal class LocationSearchItemRowLambda1(
    @JvmField val item: LocationSearchItem,
    @JvmField val onClose: j0_2?,
    @JvmField val onSelect: we.c_2,
) : Lambda<Any?>(0), we.a_2 {

    override fun invoke(): Any? {
        item.prediction?.let {
            onSelect.invoke(it)
        }
        onClose?.let { (it as N_2).a() }
        return ie.q.a
    }
}
