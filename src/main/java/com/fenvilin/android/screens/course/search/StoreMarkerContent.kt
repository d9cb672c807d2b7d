/*
 * Stores a store marker, an optional modifier and a changed value so that each two-argument invoke
 * calls CourseSearchUi.StoreMarker again with them.
 */
package com.fenvilin.android.screens.course.search

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import models.StoreMarker

internal class StoreMarkerContent(
    @JvmField val storeMarker: StoreMarker,
    @JvmField val modifier: n_2?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), we.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        (changedArg as Number).toInt()
        // The flags come from the value stored at construction, with bit 0 set, so 8 becomes 9.
        val int = j.N(changed or 0b1)
        CourseSearchUi.StoreMarker(
            storeMarker,
            modifier,
            composer,
            int,
        )
        return ie.q.a
    }
}
