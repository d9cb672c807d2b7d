package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.MutableState as N_2
import androidx.compose.ui.unit.Dp as e_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FenviLinTabSizeLambda(
    private val minSize: Float,
    private val maxSize: Float,
    private val sizeState: N_2<e_2>
): Lambda<Unit>(1), (e_2) -> Unit {
    /**
     * finishedValue is unused. The next target depends only on sizeState.
     */
    override fun invoke(finishedValue: e_2) {
        // Flip the animation target each time an animation run finishes
        val target = if (sizeState.value == e_2(minSize)) {
            maxSize
        } else {
            minSize
        }

        sizeState.value = e_2(target)
    }
}
