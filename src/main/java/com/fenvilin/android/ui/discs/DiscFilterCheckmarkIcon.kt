/*
 * Renders the ic_checkmark drawable from a singleton lambda that captures nothing, so every use
 * shares one instance.
 */
package com.fenvilin.android.ui.discs

import D3.a_2
import U.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.H_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.regasoftware.fenvilin.R
import kotlin.jvm.internal.Lambda

private object DiscFilterCheckmarkIcon : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed flags equal 2 and the composer reports skipping, it jumps to the
        // group end and H_2.a is not called.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            H_2.a(
                a_2.B(R.drawable.ic_checkmark, 0, composer),
                null,
                u_2.n(Modifier, n0_2.a),
                0L,
                composer,
                56,
                8,
            )
        }
    }
}
