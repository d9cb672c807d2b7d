/*
 * Animation finished listener that alternates the shared size state between its two bounds.
 */
package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FenviLinTabSizeLambda(
    private val minSize: Float,
    private val maxSize: Float,
    private val sizeState: MutableState<Dp>
): Lambda<Unit>(1), (Dp) -> Unit {
    /**
     * finishedValue is ignored; only the state's current value decides.
     */
    override fun invoke(finishedValue: Dp) {
        // Flip the animation target each time an animation run finishes
        val target = if (sizeState.value == Dp(minSize)) {
            maxSize
        } else {
            minSize
        }

        sizeState.value = Dp(target)
    }
}
