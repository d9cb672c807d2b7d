/*
 * Calls Empty again with the composer from obj and with changed, bit 1 set, passed through j.N; it
 * captures nothing else and ignores obj2.
 */
package com.fenvilin.android.ui.scoring.content.stats

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda
import we.e_2

internal class EmptyGlobalStatsOverviewContent(
    @JvmField val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        Empty(j.N(changed or 1), composer)
        return q.a
    }
}
