/*
 * Shared callback (INSTANCE) that, unless Q() is taken, emits a 24f spacer and then one inline
 * layout node holding the R.string.all_about text and a 16f spacer. The node's measure policy,
 * local map, key hash and modifier are stored in that order before its children, and q(true) comes
 * last. The text uses titleTextStyle from the J0_2.a typography and titleTextColor from
 * LocalAppColors.
 */
package com.fenvilin.android.screens.event.details

import U.AppThemeTypography
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import D3.PainterResourcesKt
import Yf.ComposeStringsKt
import wa.AppColors
import wa.AppColorsUtils
import l0.k_2
import we.f_2

internal class EventDetailsScreenLambda3 : f_2 {

    override fun d(item: Any?, composer: Any?, num: Any?): Any? {
        val composer2 = composer as d_2
        val intValue = (num as Number).toInt()
        if ((intValue and 0x51) == 16 && composer2.D()) {
            composer2.Q()
        } else {
            val modifier = k_2.a
            PainterResourcesKt.Spacer(composer2, u_2.e(modifier, 24f))
            // f feeds both the node's modifier and the trailing spacer, so changing it changes
            // both.
            val f = 16f
            val paddedModifier = q.i(modifier, f, 0.0f, 2)
            // Column layout node, emitted inline
            val measurePolicy = C.n_2.a(c_2.c, l0.b_2.n, composer2, 0)
            // Read before b0() and stored on the node further down.
            val compositeKeyHash = composer2.P
            val localMap = composer2.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composer2, paddedModifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer2.b0()
            if (composer2.O) {
                composer2.l(factory)
            } else {
                composer2.k0()
            }
            e_2.m(composer2, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer2, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // For example, if O is false and M() already equals compositeKeyHash, D_2.v is not
            // called.
            if (composer2.O || composer2.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer2, materializedModifier, androidx.compose.ui.node.d_2.d)
            val s = ComposeStringsKt.stringResource(R.string.all_about, composer2)
            val textStyle = AppColorsUtils.titleTextStyle(composer2.k(J0_2.a) as AppThemeTypography)
            // The Y call with this key and q(false) bracket the LocalAppColors read, as around
            // each colors read in the sibling callbacks.
            composer2.Y(1576339633)
            val colors = composer2.k(ThemeLocals.LocalAppColors) as AppColors
            composer2.q(false)
            // Only s, colors.titleTextColor() and textStyle carry values here; the other slots get
            // null, zero or false, and the trailing ints are passed as given.
            A0_2.b(s, null, colors.titleTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530)
            PainterResourcesKt.Spacer(composer2, u_2.e(modifier, f))
            // Comes after both the text and the 16f spacer, closing the sequence opened by b0().
            composer2.q(true)
        }
        // ie.q.a is written in full because the import of androidx.compose.foundation.layout.q
        // already takes the simple name q.
        return ie.q.a
    }

    companion object {
        @JvmField
        val INSTANCE = EventDetailsScreenLambda3()
    }
}
