/*
 * Defines a lambda that passes u_2.e(k_2.a, 8) to a_2.e with the composer, or calls composer.Q()
 * when the skip check holds.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import D3.a_2
import l0.k_2

internal val communityRemoveConnectionSheetLambda4: (b_2, d_2, Int) -> Unit =
    { it, composer, changed ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51 xor 0x10 != 0 || !composer.D())) {
            a_2.e(composer, u_2.e(k_2.a, 8))
        } else composer.Q()
    }
