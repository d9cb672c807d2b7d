/*
 * Runs the stored composable content, skipping when allowed and otherwise passing it flags taken
 * from changedBits.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class TooltipContentWrapper(
    private val content: ComposableLambda,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: ComposableLambda = this.content
            // Keeps bits 10 to 12 of changedBits, moved down to bits 1 to 3; for example, 0x1C00
            // gives 14 and 0x200 gives 0.
            val contentChanged: Int = this.changedBits shr 9 and 14
            content.invoke(composer, contentChanged)
        }
    }
}
