/*
 * Builds a layout node whose children are a 16-sized drawable from ic_wave_pulse_activity, a gap
 * of 4, the scorecard_activity label, and a trailing gap of 8. The drawable and the label are both
 * colored by activityColor() from ThemeLocals.LocalColors. The node is set up first, with its
 * measure policy, locals, key hash and modifier. Its children follow, and the closing
 * composer.q(true) comes after them, so new children must be emitted between those points.
 */
package com.fenvilin.android.ui.scoring.activitysheet

import C.N_2
import R0.A_2
import U.B0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.H_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import ie.q
import kotlin.jvm.internal.Lambda
import l0.k_2
import q6.DimensionUtils
import wa.AppColors
import wa.AppColorsUtils
import we.f_2

/**
 * Lambda with arity 3 whose work is in d(); it keeps no fields, so the shared INSTANCE serves
 * every use.
 */
internal class ActivityModeSheetLambda1 : Lambda<Any?>(3), f_2 {

    override fun d(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Only obj2 is read; obj and obj3 are ignored, so the skip check used by the stats lambdas
        // is absent here.
        val composer = obj2 as d_2
        val alignment = l0.b_2.l
        val modifier = k_2.a
        // Row layout node, emitted inline
        val measurePolicy = N_2.b(c_2.a, alignment, composer, 48)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composer.b0()
        // composer.O chooses between creating the node through nodeFactory and calling
        // composer.k0(); the setter calls that follow run in both cases.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.k0()
        }
        e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The key hash is written when composer.O is set or when composer.M() differs from
        // compositeKeyHash, so an unchanged hash is not written again.
        if (composer.O || composer.M() != compositeKeyHash) {
            D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        // k_2.a is the base for the 16-sized icon modifier and for the 4 and 8 gap modifiers.
        val iconModifier = u_2.n(modifier, 16)
        val painter = D3.a_2.B(R.drawable.ic_wave_pulse_activity, 0, composer)
        // Theme colors are read inside their own replaceable group
        composer.Y(1576339633)
        val colorsLocal = ThemeLocals.LocalColors
        val iconColors = composer.k(colorsLocal) as AppColors
        composer.q(false)
        H_2.a(painter, null, iconModifier, iconColors.activityColor(), composer, 440, 0)
        D3.a_2.e(composer, u_2.r(modifier, 4))
        val label = Yf.c_2.I(R.string.scorecard_activity, composer)
        // The style is labelStyle() of the J0_2.a value combined with a font size of 14 from
        // DimensionUtils.fontSize; all the other arguments are zero or null.
        val labelStyle = A_2.a(AppColorsUtils.labelStyle(composer.k(J0_2.a) as B0_2), 0L, DimensionUtils.fontSize(14, composer), null, null, 0L, null, 0, 0L, null, null, null,
                16777213)
        // The label reads LocalColors again rather than reusing iconColors, so the icon and the
        // text both take activityColor() from the same theme value.
        composer.Y(1576339633)
        val textColors = composer.k(colorsLocal) as AppColors
        composer.q(false)
        A0_2.b(label, null, textColors.activityColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
        D3.a_2.e(composer, u_2.r(modifier, 8))
        // Stays after the trailing 8 gap so that the icon, label and both gaps are all emitted
        // inside the node set up above.
        composer.q(true)
        return q.a
    }

    companion object {
        /**
         * Callers use this one object instead of constructing new ones; this works because the
         * class holds no state.
         */
        @JvmField
        val INSTANCE = ActivityModeSheetLambda1()
    }
}
