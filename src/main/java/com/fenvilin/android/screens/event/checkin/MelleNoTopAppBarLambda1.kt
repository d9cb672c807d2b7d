/*
 * Builds the content of a three-argument lambda that shows a back icon button when the captured
 * state asks for one. The first argument is ignored, and the composer and changed-flag arguments
 * arrive untyped and are cast before use. When the button is drawn, it gets the captured
 * onBackClick, the ic_layout_back drawable and flags taken from the captured changedFlags.
 */
package com.fenvilin.android.screens.event.checkin

import Yd.o_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.R
import com.fenvilin.android.ui.app_bar.AppBarKt
import kotlin.jvm.internal.Lambda
import le.a_2
import le.f_2
import model.MelleNoTopAppBarState

internal class MelleNoTopAppBarLambda1(
    val state: MelleNoTopAppBarState,
    val onBackClick: a_2,
    val changedFlags: Int
) : Lambda(3), f_2 {


    public override fun e(receiver: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as d_2
        val dirty = (rawChanged as Number).toInt()
        // (dirty and 0x51) == 16: nothing changed, so the group may be skipped
        if ((dirty and 0x51) != 16 || !composer.D()) {
            if (state.showBackButton) {
                // moves the changed bits of onBackClick into the first parameter slot
                val i = changedFlags shr 9 and 0xe
                AppBarKt.TopAppBarIconButton(
                    onBackClick,
                    R.drawable.ic_layout_back,
                    null,
                    0f,
                    0L,
                    composer,
                    i,
                    28
                )
            }
        } else composer.P()
        return o_2.a
    }
}
