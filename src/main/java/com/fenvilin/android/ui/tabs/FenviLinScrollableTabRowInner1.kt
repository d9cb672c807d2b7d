/*
 * Supplies the scrollable row's tab items as a composable lambda; tabs, content and changed are
 * fixed at construction, and only the skip test reads the invocation flags.
 */
package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.ui.compose6.FenviLinTabRowState

/**
 * Emits one FenviLinTab per entry of tabs.tabStates, in list order. An empty list emits nothing.
 */
internal class FenviLinScrollableTabRowInner1(
    private val tabs: FenviLinTabRowState,
    private val content: (Enum<*>) -> Unit,
    private val changed: Int
): Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // 0xb keeps bits 0, 1 and 3, so flags 2 or 6 mask to 2 and may skip, while 3 always emits.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (tab in tabs.tabStates) {
                // changed and 112 passes on only bits 4 to 6, so 127 becomes 112.
                FenviLinTab(
                    tab,
                    content,
                    composer,
                    changed and 112
                )
            }
        }
    }

}
