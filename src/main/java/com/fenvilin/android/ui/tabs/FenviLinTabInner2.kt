/*
 * Builds one tab's content as a lambda over the composer and changed flags. Unless the skip test
 * passes, it creates a row node with the label, then a pulsing dot if tab.showPulse is true, then
 * an icon if tab.iconRes is non-null. The dot's size state alternates between 6 and 8 through
 * FenviLinTabSizeLambda, its animation's finished listener. Every composer.Y call here is matched
 * by a composer.q(false) call on every path.
 */
package com.fenvilin.android.ui.tabs

import Z.I_2
import Z.N_2
import Z.f_2
import U.B0_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.datastore.preferences.protobuf.D_2
import app.theme2.LocalThemeColors
import e1.e_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import l0.k_2
import models.TabItem
import s0.M_2
import s0.v_2
import app.theme2.ThemeColors as AppColors
import theming.TextStyles
import app.theme2.primary500

internal class FenviLinTabInner2(private val tab: TabItem): Lambda<Unit>(2), (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // 0xb keeps bits 0, 1 and 3 of changed, so 2 or 6 mask to 2 and, with composer.D() true,
        // lead to composer.Q() instead of any content; 3 always builds it.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            // Layout node holding the label, the pulse dot and the icon
            val verticalAlignment = l0.b_2.l
            val modifier = k_2.a
            val rowMeasurePolicy = C.N_2.b(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only when composer.O is true or composer.M() returns
            // something other than rowKeyHash.
            if (composer.O || composer.M() != rowKeyHash) {
                D_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.m(composer, rowModifier, setModifier)

            val textStyle = TextStyles.tabLabel(composer.k(J0_2.a) as B0_2)
            val textModifier = q.i(modifier, 0.0f, 12f, 1)
            val label = tab.label
            // Selected tabs colour the label primary500 and others use secondaryColor(); both
            // branches read LocalThemeColors the same way and differ only in the key passed to the
            // first composer.Y.
            val textColor = if (tab.selected) {
                composer.Y(195073971)
                composer.Y(1576339633)
                val colors = composer.k(LocalThemeColors.local) as AppColors
                composer.q(false)
                colors.primary500
            } else {
                composer.Y(195074009)
                composer.Y(1576339633)
                val colors = composer.k(LocalThemeColors.local) as AppColors
                composer.q(false)
                colors.secondaryColor()
            }
            // Pairs with the first composer.Y of whichever branch ran; each branch pairs its
            // second composer.Y with its own composer.q(false) call.
            composer.q(false)
            A0_2.b(label, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528)

            // Entered whether or not showPulse is true, so the composer.q(false) after the if
            // matches it in both cases.
            composer.Y(195074048)
            if (tab.showPulse) {
                // Pulsing dot: its size animates between minSize and maxSize
                val minSize = 6f
                val maxSize = 8f
                D3.a_2.e(composer, u_2.r(modifier, 4f))
                // When composer.M() returns f_2.a, a new state starting at 6 is created and given
                // to composer.h0; any other result is used as the existing size state.
                var storedState = composer.M()
                val empty = f_2.a
                if (storedState == empty) {
                    storedState = androidx.compose.runtime.e_2.j(e_2(minSize), I_2.e)
                    composer.h0(storedState)
                }
                @Suppress("UNCHECKED_CAST")
                val sizeState = storedState as N_2<e_2>
                // Read before sizeState.value is set to 8 below, so the animation gets the value
                // the state held on entry.
                val targetSize = sizeState.value.b
                val animationSpec = w.a_2.e(w.a_2.g(500, 0, w.t_2.d, 2), RepeatMode.Reverse, 4)
                val minDp = e_2(minSize)
                val maxDp = e_2(maxSize)
                val stateChanged = composer.f(sizeState)
                // Boolean or evaluates every operand, so composer.f runs for minDp, sizeState and
                // maxDp each time; any true result, or no listener yet, builds a new one.
                val invalid = composer.f(minDp) or stateChanged or composer.f(maxDp)
                var finishedListener = composer.M()
                if (invalid || finishedListener == empty) {
                    // Captures the plain 6 and 8 floats and the same sizeState this block reads.
                    finishedListener = FenviLinTabSizeLambda(minSize, maxSize, sizeState)
                    composer.h0(finishedListener)
                }
                @Suppress("UNCHECKED_CAST")
                val animatedSize = androidx.compose.animation.core.b_2.a(targetSize, animationSpec, "community_tab_pulse_anim", finishedListener as (e_2) -> Unit, composer,
                        448, 0)
                sizeState.value = e_2(maxSize)

                val boxModifier = u_2.n(modifier, 10f)
                val boxMeasurePolicy = androidx.compose.foundation.layout.f_2.e(l0.b_2.b, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = androidx.compose.ui.b_2.c(composer, boxModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.e_2.m(composer, boxMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                if (composer.O || composer.M() != boxKeyHash) {
                    D_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                // The dot's size is animatedSize.value, read again on each run of this block.
                val dotModifier = b5.c_2.l(u_2.n(androidx.compose.foundation.layout.h_2.a.a(modifier, l0.b_2.f),
                        (animatedSize.value as e_2).b), K.e_2.a)
                composer.Y(1576339633)
                val colors = composer.k(LocalThemeColors.local) as AppColors
                composer.q(false)
                // The dot uses primary500 whatever tab.selected is.
                androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.c_2.e(dotModifier, colors.primary500, M_2.a), composer, 0)
                // composer.q(true) appears once per node built: here after the dot's box, and at
                // the end after the row.
                composer.q(true)
            }
            composer.q(false)

            // Like the pulse bracket, entered whether or not iconRes is null.
            composer.Y(-1830223083)
            val iconRes = tab.iconRes
            if (iconRes != null) {
                D3.a_2.e(composer, u_2.r(modifier, 4f))
                val iconModifier = u_2.n(modifier, 16f)
                androidx.compose.material3.H_2.a(D3.a_2.B(iconRes, 0, composer), null, iconModifier, v_2.h, composer, 3512, 0)
            }
            composer.q(false)
            composer.q(true)
        }
    }
}
