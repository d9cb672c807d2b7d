/*
 * Wraps a content lambda so that it is invoked with flags taken from a captured dirty value.
 */
package com.fenvilin.android.ui.scorecard.share

import Dd.p
import Qd.e_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

internal class ScorecardShareTooltipSlot(
    content: androidx.compose.runtime.internal.a_2,
    @JvmField val dirty: Int
) : Lambda<p>(2), e_2<d_2, Int, p> {

    @JvmField
    val content: e_2<d_2, Int, *> = content

    override fun invoke(composer: d_2, changed: Int): p {
        if ((changed and 0xb) == 2 && composer.G()) {
            composer.U()
        } else {
            // The flags are dirty shifted right by 6, then masked by 0xe. For example, dirty 448
            // gives 7 after the shift and 6 after the mask.
            content.invoke(composer, (dirty shr 6) and 0xe)
        }
        return p.a
    }
}
