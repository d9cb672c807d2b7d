/*
 * Maps a ScorecardLayoutHoleDataWrapper to holeData().name(); an argument of any other type fails
 * the cast with ClassCastException.
 */
package com.fenvilin.android.ui.scoring.content

import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import kotlin.jvm.internal.Lambda
import we.c_2

internal class HoleNameLambda : Lambda<Any?>(1), c_2 {

    override fun invoke(obj: Any?): Any? {
        val it = obj as ScorecardLayoutHoleDataWrapper
        return it.holeData().name()
    }

    companion object {
        @JvmField
        val INSTANCE = HoleNameLambda()
    }
}
