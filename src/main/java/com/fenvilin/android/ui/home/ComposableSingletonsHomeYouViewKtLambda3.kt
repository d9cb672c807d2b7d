/*
 * A shared item with no captured state that emits a Spacers.spacer, with its modifier built by
 * u_2.e from Modifier and 80.0f.
 */
package com.fenvilin.android.ui.home

import G.d_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import spacing.Spacers

object ComposableSingletonsHomeYouViewKtLambda3 : Function3<d_2, Composer, Int, Unit> {
    override fun invoke(itemScope: d_2, composer: Composer, changedFlags: Int) {
        // Masking 0x13 with 0x51 gives 0x11, so the spacer is emitted. Only a masked 16 with a
        // skipping composer skips it.
        if ((changedFlags.and(0x51) != 16 || !composer.skipping)) Spacers.spacer(composer, u_2.e(Modifier, 80.0f))
        else composer.skipToGroupEnd()
    }
}
