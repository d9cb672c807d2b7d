/*
 * Adapts a ComposableLambda that takes a composer and flags to content that also receives an
 * AnimatedVisibilityScope.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class EventSearchAnimatedVisibilityContentLambda(
    private val content: ComposableLambda,
    private val changed: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // The scope and the incoming flags are dropped. For example, changed 0x1C0 shifts right by
        // 6 to 7, and masking with 0xe gives 6.
        content.invoke(composer, (changed shr 6) and 0xe)
    }
}
