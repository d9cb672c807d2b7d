/*
 * A recomposition lambda that calls ScorecardShareTooltip again with its captured values.
 */
package com.fenvilin.android.ui.scorecard.share

import Dd.p
import Qd.a_2
import Qd.e_2
import T.j_2
import androidx.compose.runtime.d_2
import f0.k_2
import kotlin.jvm.internal.Lambda

internal class ScorecardShareTooltipLambda3(
    @JvmField val changed: Int,
    @JvmField val onClick: a_2<p>,
    @JvmField val content: androidx.compose.runtime.internal.a_2,
    @JvmField val modifier: k_2,
    @JvmField val enabled: Boolean
) : Lambda<p>(2), e_2<d_2, Int, p> {

    override fun invoke(composer: d_2, flags: Int): p {
        // The arguments differ in order from the fields: flags come first with bit 0 set (2
        // becomes 3), and composer is third. The incoming flags are not used.
        ScorecardShareTooltipKt.ScorecardShareTooltip(j_2.M(changed or 1), onClick, composer, content, modifier, enabled)
        return p.a
    }
}
