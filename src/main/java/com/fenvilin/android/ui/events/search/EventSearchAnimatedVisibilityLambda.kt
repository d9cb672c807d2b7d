/*
 * Re-invokes EventSearchAnimatedVisibility with the captured visibility, content and modifier.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class EventSearchAnimatedVisibilityLambda(
    private val changed: Int,
    private val defaults: Int,
    private val content: ComposableLambda,
    private val modifier: Modifier,
    private val visible: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * Only changed is rebuilt, with bit 0 set and updateChangedFlags applied. Defaults is passed
     * as captured, and the flags come first to match the callee's parameter order.
     */
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchAnimatedVisibility(
            updateChangedFlags(changed or 1),
            defaults,
            composer,
            content,
            modifier,
            visible,
        )
    }
}
