package com.fenvilin.android.ui.tabs

import U.o0_2
import androidx.compose.foundation.layout.q
import androidx.compose.material3.u0_2
import androidx.compose.runtime.d_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FenviLinTabRowInner1(
    private val index: Int
): Lambda<Unit>(3), (List<o0_2>, d_2, Int) -> Unit {
    override fun invoke(tabPositions: List<o0_2>, composer: d_2, flags: Int) {
        // Only the upper bound is checked. An index at or past tabPositions.size draws nothing,
        // while a negative index would still throw.
        if (index < tabPositions.size) {
            val currentTabPosition = tabPositions[index]
            val peripheryPadding = 24f
            u0_2.a.c(
                q.i(u0_2.d(currentTabPosition), peripheryPadding, 0.0f, 2),
                0.0f,
                0L,
                composer,
                0,
                6
            )
        }
    }
}
