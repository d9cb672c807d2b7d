/*
 * Builds the scorecard share tooltip body as a column whose first child is a row holding an icon
 * and a title, followed by a message text. Each layout node goes through the same steps on the
 * composer. A measure policy is built, the key hash and locals are captured, and the node is
 * created or reused. The policy, locals and key hash are then written before the children run. The
 * column alone is sized with IntrinsicSize.Max, and all text colors come from
 * ResourceHelpers.C(composer).
 */
package com.fenvilin.android.ui.scorecard.share

import A.J_2
import A.l_2
import Dd.p
import P.I0_2
import Qd.e_2
import T.X_2
import T.j_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.B0_2
import androidx.compose.material3.I_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.d_2
import bf.ResourceHelpers
import com.regasoftware.fenvilin.R
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsScorecardShareTooltipKtLambda1_1 : Lambda<p>(2), e_2<d_2, Int, p> {

    override fun invoke(composer: d_2, changed: Int): p {
        // Skips drawing when composer.G() holds and the flags masked by 0xb equal 2. For example,
        // changed 2 or 6 gives 2 and skips, while 3 gives 3 and draws.
        if ((changed and 0xb) == 2 && composer.G()) {
            composer.U()
        } else {
            val modifier = f0.i.b
            val columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, IntrinsicSize.Max)

            // Column holding the icon/title row and the message
            composer.b0(-483455358)
            val columnMeasurePolicy = l_2.a(c_2.c, f0.b_2.n, composer)
            composer.b0(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val columnContent = androidx.compose.ui.layout.d_2.h(columnModifier)
            // hasApplier is checked once here and reused for the row below. If composer.a is not a
            // T.c_2, j_2.C() runs and a NullPointerException is thrown before any node is emitted.
            val hasApplier = composer.a is T.c_2<*>
            if (!hasApplier) {
                j_2.C()
                throw NullPointerException()
            }
            composer.e0()
            // When composer.O is set, a new node comes from nodeFactory through o(); otherwise
            // q0() is called. The measure policy and locals below are written in both cases.
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(setMeasurePolicy, composer, columnMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(setLocals, composer, columnLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only on the O path or when P() no longer matches the hash
            // captured above, so an unchanged node skips that write.
            if (composer.O || composer.P() != columnKeyHash) {
                Y0.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Y0.a_2.x(0, columnContent, X_2(composer), composer, 2058660585)

            // Row with the icon and the title
            val verticalAlignment = f0.b_2.l
            composer.b0(693286680)
            val rowMeasurePolicy = J_2.a(c_2.a, verticalAlignment, composer)
            composer.b0(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.p()
            // The row uses the plain modifier, while the column uses the IntrinsicSize.Max
            // variant.
            val rowContent = androidx.compose.ui.layout.d_2.h(modifier)
            if (!hasApplier) {
                j_2.C()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.q0()
            }
            androidx.compose.runtime.e_2.m(setMeasurePolicy, composer, rowMeasurePolicy)
            androidx.compose.runtime.e_2.m(setLocals, composer, rowLocals)
            if (composer.O || composer.P() != rowKeyHash) {
                Y0.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Y0.a_2.x(0, rowContent, X_2(composer), composer, 2058660585)

            val iconBackground = androidx.compose.foundation.e_2.e(modifier, ResourceHelpers.C(composer).W(), H.e_2.a)
            // The same 8f value sizes the icon modifier and is passed along with the message text,
            // while the title call gets 4f.
            val spacing = 8f
            val iconModifier = u_2.m(q_2.f(iconBackground, spacing), 12f)
            I_2.a(Td.a_2.R(R.drawable.ic_scorecard_share, composer), null, iconModifier, ResourceHelpers.C(composer).E(), composer, 56, 0)
            val title = com.fenvilin.android.data.accuracy.a_2.j(modifier, 4f, composer, R.string.scorecard_share_tooltip_title, composer)
            val typographyLocal = B0_2.a
            val titleStyle = ca.d_2.b(composer.m(typographyLocal) as I0_2)
            val textColor = ResourceHelpers.C(composer).w()
            t0_2.b(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            Y0.a_2.y(composer, false, true, false, false)

            val message = t0.a_2.i(modifier, spacing, composer, R.string.scorecard_share_tooltip_msg, composer)
            val messageStyle = ca.d_2.a(composer.m(typographyLocal) as I0_2)
            t0_2.b(message, null, ResourceHelpers.C(composer).w(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530)
            Y0.a_2.y(composer, false, true, false, false)
        }
        return p.a
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsScorecardShareTooltipKtLambda1_1()
    }
}
