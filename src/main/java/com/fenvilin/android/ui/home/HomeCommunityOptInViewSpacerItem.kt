/*
 * A grid spacer whose height comes from the captured Int through Dimensions.toDp, unlike the fixed
 * 80.0f singleton spacers.
 */
package com.fenvilin.android.ui.home

import G.d_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dimens.Dimensions
import kotlin.jvm.functions.Function3
import spacing.Spacers

internal class HomeCommunityOptInViewSpacerItem(val height: Int) : Function3<d_2, Composer, Int, Unit> {
    override fun invoke(itemScope: d_2, composer: Composer, changedFlags: Int) {
        // The spacer is skipped only under the usual check: 0x51 mask equal to 16 with a skipping
        // composer.
        if ((changedFlags.and(0x51) != 16 || !composer.skipping)) Spacers.spacer(composer, u_2.e(Modifier, Dimensions.toDp(height)))
        else composer.skipToGroupEnd()
    }
}
