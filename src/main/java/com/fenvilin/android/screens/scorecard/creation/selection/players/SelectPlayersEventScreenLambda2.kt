/*
 * Three-argument composable lambda that emits a full-width column holding a 40-unit spacer and a
 * divider in the theme's divider color, unless the flag test and composer.D() allow the Q() path.
 * Only the second and third arguments are read, and the first is ignored.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.b_2
import androidx.datastore.preferences.protobuf.D_2
import columns.ColumnLayoutPolicy
import com.fenvilin.android.theme.ThemeLocals
import common.UnitValue
import functions.ThreeArgFunction
import kotlin.jvm.internal.Lambda
import spacing.Spacers
import ui.Alignments
import ui.EmptyModifier

internal class SelectPlayersEventScreenLambda2 : Lambda<Any>(3), ThreeArgFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as d_2
        val i10 = (o2 as Number).toInt()
        // Mask 0x51 keeps bits 0, 4 and 6. Only a result of exactly 16, for example i10 = 16, can
        // reach the Q() path, while i10 = 17 gives 17 and draws the column.
        if ((i10 and 0x51) != 16 || !composer.D()) {
            val modifier = EmptyModifier.INSTANCE
            val columnModifier = u_2.c(modifier, 1.0f)
            // Emit the column node: measure policy, locals, key hash and modifier
            val measurePolicy = ColumnLayoutPolicy.measurePolicy(c_2.c, Alignments.horizontal, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = b_2.c(composer, columnModifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only on the O path or when M() differs from it, so an
            // unchanged hash is not set again.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            Spacers.spacer(composer, u_2.e(modifier, 40f))
            // The colors are read inside this keyed group, which q(false) closes before the
            // divider uses them. The same group key appears in the other screen's text lambda.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals.LocalAppColors)
            composer.q(false)
            Y_2.a(0.0f, 0, 0, 29, colors.dividerColor(), 0L, composer, null)
            composer.q(true)
            return UnitValue.INSTANCE
        }
        composer.Q()
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = SelectPlayersEventScreenLambda2()
    }
}
