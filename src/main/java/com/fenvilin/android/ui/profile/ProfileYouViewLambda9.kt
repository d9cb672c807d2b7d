/*
 * Item content that, unless the skip test passes, emits a layout node built the same way as in
 * ProfileCommunityViewLambda1, with q.g and 12f added to its modifier. Inside the node it places
 * the R.string.profile_calculating_stats text in the theme's secondary text colour, then D3.a_2.e
 * with 8f, then a com.airbnb.lottie.compose animation of R.raw.dots with a 30f modifier. All three
 * children are emitted after the node's modifier step and before composer.q(true).
 */
package com.fenvilin.android.ui.profile

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import l0.k_2
import styling.AppColors
import kotlin.jvm.functions.Function3

internal object ProfileYouViewLambda9 : Function3<G.d_2, androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        item: G.d_2,
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0x51) == 16 && composer.D()) {
            // Taken only when bit 4 is set, bits 0 and 6 are clear and composer.D() is true: 16
            // and 0x51 gives 16, while 17 gives 17.
            composer.Q()
        } else {
            val modifierCompanion = k_2.a
            // q.g with 12f is applied to the result of u_2.c with 1.0f, not the other way round.
            val modifier = q.g(u_2.c(modifierCompanion, 1.0f), 12f)
            val horizontalAlignment = l0.b_2.o
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composer, 48)
            // Read before the node starts, then compared with composer.M() after the node branch
            // and stored through D_2.v if they differ.
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Column layout node: create or reuse it, then apply policy, locals and modifier
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // D_2.v runs only when composer.O is true or the stored hash differs. For example, if
            // composer.M() returns 3 while compositeKeyHash is 5, it writes 5.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            val text = Yf.c_2.I(R.string.profile_calculating_stats, composer)
            // Uses field j of the B0_2 held by J0_2.a, where ProfileRoundsSummaryRowLambda1 uses
            // field k. A value that is not a B0_2 throws ClassCastException.
            val textStyle = (composer.k(J0_2.a) as B0_2).j
            // The theme colour read is wrapped by composer.Y with key 1576339633 and
            // composer.q(false).
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors) as AppColors
            composer.q(false)
            // The secondary text colour is used here; the other text calls in these files use the
            // primary one.
            A0_2.b(text, null, appColors.secondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            D3.a_2.e(composer, u_2.e(modifierCompanion, 8f))
            // Looping dots animation
            val compositionResult = com.airbnb.lottie.compose.b_2.e(s3.b_2(R.raw.dots), composer)
            val animationModifier = u_2.e(modifierCompanion, 30f)
            // The value is cast to the nullable o3.a_2?, so null passes through while a non-null
            // value of another type throws ClassCastException. Int.MAX_VALUE is among the values
            // passed.
            com.airbnb.lottie.compose.b_2.a(compositionResult.getValue() as o3.a_2?, animationModifier, false, false, 0.0f, Int.MAX_VALUE, false,
                false, false, null, false, false, null, null, false, null, null, composer, 1572920, 0, 524220)
            // composer.b0() and this call bracket the node and all three of its children.
            composer.q(true)
        }
    }
}
