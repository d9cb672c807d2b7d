/*
 * Holds every argument of HomeCommunityView so Compose can replay the call when the scope
 * restarts.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.lazy.staggeredgrid.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import communitystate.CommunityViewState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import p2.b_2

/**
 * Many of these callbacks share the type Function0<Unit> or Function1<*, *>, so swapping two of
 * the same type still compiles but wires the wrong action. Field order has to match
 * HomeCommunityView's parameter order.
 */
internal class HomeCommunityViewContent(val state: CommunityViewState, val pagingItems: b_2<*>, val cells: e_2, val changed0: Int, val a0: Function0<Unit>, val a1: Function0<Unit>, val a2: Function0<Unit>, val a3: Function0<Unit>, val a4: Function0<Unit>, val c0: Function1<*, *>, val c1: Function1<*, *>, val s0: Function2<*, *, *>, val a5: Function0<Unit>, val c2: Function1<*, *>, val a6: Function0<Unit>, val c3: Function1<*, *>, val s1: Function2<*, *, *>, val c4: Function1<*, *>, val c5: Function1<*, *>, val a7: Function0<Unit>, val a8: Function0<Unit>, val a9: Function0<Unit>, val a10: Function0<Unit>, val modifier: Modifier, val flags0: Int, val flags1: Int, val flags2: Int, val flags3: Int) : Function2<Composer, Int, Unit> {
    /**
     * Only flags0 gets bit 0 set. flags0 to flags2 pass through updateChangedFlags, flags3 goes in
     * untouched, and changed0 travels as a plain argument. The changedFlags passed to invoke are
     * never read.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = HomeCommunityView(
        state,
        pagingItems,
        cells,
        changed0,
        a0,
        a1,
        a2,
        a3,
        a4,
        c0,
        c1,
        s0,
        a5,
        c2,
        a6,
        c3,
        s1,
        c4,
        c5,
        a7,
        a8,
        a9,
        a10,
        modifier,
        composer,
        updateChangedFlags(flags0.or(1)),
        updateChangedFlags(flags1),
        updateChangedFlags(flags2),
        flags3
    )
}
