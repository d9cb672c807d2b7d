/*
 * A stateless shared item that composes YouSection with a null first argument and zero changed
 * flags.
 */
package com.fenvilin.android.ui.home

import G.d_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

object ComposableSingletonsHomeYouViewKtLambda1 : Function3<d_2, Composer, Int, Unit> {
    override fun invoke(itemScope: d_2, composer: Composer, changedFlags: Int) {
        // This runs unless the flags masked with 0x51 equal 16 while the composer is skipping.
        if ((changedFlags.and(0x51) != 16 || !composer.skipping)) YouSection(null, composer, 0)
        else composer.skipToGroupEnd()
    }
}
