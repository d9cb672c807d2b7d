/*
 * Stores the arguments of one MelleNoTopAppBar call so the same call can be run again with a new
 * composer. Each invoke casts the composer and derives fresh flags from changedFlags, then passes
 * the stored values through unchanged.
 */
package com.fenvilin.android.screens.event.checkin

import T.i
import Yd.o_2
import androidx.fragment.app.I_2
import androidx.navigation.d_2
import f0.k_2
import kotlin.jvm.internal.Lambda
import le.a_2
import le.e_2
import model.MelleNoTopAppBarState

/**
 * Calls MelleNoTopAppBar again with the same captured arguments; rawChanged is never read.
 */
internal class MelleNoTopAppBarLambda2(
    val state: MelleNoTopAppBarState,
    val fragmentManager: I_2,
    val navController: d_2,
    val onBackClick: a_2,
    val appBarColors: k_2,
    val changedFlags: Int
) : Lambda(2), e_2 {


    public override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as androidx.compose.runtime.d_2
        // Bit 0 is set before i.K sees the value; for example, changedFlags 0x10 becomes 0x11.
        val i1 = i.K(changedFlags or 1)
        val k1 = onBackClick
        MelleNoTopAppBarKt.MelleNoTopAppBar(
            state,
            fragmentManager,
            navController,
            k1,
            appBarColors,
            composer,
            i1
        )
        return o_2.a
    }
}
