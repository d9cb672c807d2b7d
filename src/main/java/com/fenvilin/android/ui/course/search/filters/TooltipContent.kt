/*
 * Adapts CourseSearchFilterTooltip to a (Composer, Int) function, ignoring the incoming changed
 * value.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TooltipContent(
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val tooltipContent: ComposableLambda,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments run in reverse of the fields: flags first, then composer, content,
        // modifier, onDismiss, and isVisible last; changedBits is sent with bit 0 set.
        CourseSearchFilterTooltip(
            updateChangedFlags(this.changedBits or 1),
            composer,
            this.tooltipContent,
            this.modifier,
            this.onDismiss,
            this.isVisible
        )
    }
}
