/*
 * Defines a lambda that calls a_2.e with the composer and u_2.e(k_2.a, 24), or calls composer.Q()
 * when skipping.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import D3.a_2
import l0.k_2

internal val communityRemoveConnectionSheetLambda3: (b_2, d_2, Int) -> Unit =
    { it, composer, changed ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51 xor 0x10 != 0 || !composer.D())) {
            a_2.e(composer, u_2.e(k_2.a, 24))
        } else composer.Q()
    }
