/*
 * Draws a loader overlay whose size comes from sizeState, which FullScreenLoaderLayoutLambda fills
 * with a CircleSection built from a measured pixel height converted to dp. Each invoke builds a
 * modifier from that size, the base color at half alpha and the default overlay shape. It then
 * emits one node with a centered measure policy and calls Y_2.a inside it.
 */
package com.fenvilin.android.ui.utils

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import animation.ScreenState
import graphics.ColorUtils
import graphics.OverlayShapes
import runtime.MutableState
import ui.Alignments
import ui.BaseModifier
import unit.CircleSection

internal class FullScreenLoaderContentLambda(
    private val sizeState: MutableState<CircleSection>,
) : (ScreenState, d_2, Int) -> Unit {

    override fun invoke(
        screenState: ScreenState,
        composer: d_2,
        int: Int,
    ) {
        // sizeState is read on every invoke, so a newly measured height changes this modifier the
        // next time it runs.
        val modifier = androidx.compose.foundation.c_2.e(
            u_2.c(u_2.e(BaseModifier.INSTANCE, sizeState.value.value), 1.0F),
            ColorUtils.withAlpha(0.5F, ColorUtils.BASE_COLOR),
            OverlayShapes.DEFAULT,
        )
        // Emits a layout node aligned on the overlay and holding the progress indicator
        val measurePolicy = f_2.e(Alignments.CENTER, false)
        // Read before the node starts so it can be compared with composer.M() further down.
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
        val constructor = androidx.compose.ui.node.d_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composer.O || composer.M() != compositeKeyHash) {
            D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        Y_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null)
        composer.q(true)
    }
}
