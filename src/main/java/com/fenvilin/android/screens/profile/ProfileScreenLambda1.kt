/*
 * Profile-screen list item that emits a spacer through Spacers.space, built from EmptyModifier
 * with 24, unless the change check lets it skip.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import items.ItemScope
import modifier.EmptyModifier
import spacing.Spacers

internal object ProfileScreenLambda1 : (ItemScope, d_2, Int) -> Unit {
    override fun invoke(itemScope: ItemScope, composer: d_2, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // Runs for changed 0x10 when D() is false, or for 0x11 regardless.
            Spacers.space(composer, u_2.e(EmptyModifier.INSTANCE, 24))
        }
    }
}
