package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.i_2
import androidx.compose.runtime.d_2

internal val communityShareBottomSheetLambda4: (b_2, d_2, Int) -> Unit =
    { it, composer, changed ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51 xor 0x10 != 0 || !composer.D())) {
            // Every argument is a literal, so each call gives the same output whichever item calls
            // it.
            i_2.b(null, 0.0f, 0L, composer, 0, 7)
        } else composer.Q()
    }
