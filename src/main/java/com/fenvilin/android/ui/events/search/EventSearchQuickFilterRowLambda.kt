/*
 * Stateless content shared through one INSTANCE.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer

// Composable content that draws nothing.
internal class EventSearchQuickFilterRowLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Flags 2 mask to 2 and skip to the group end when the composer is skipping. Flags 3 mask
        // to 3 and fall through, which still draws nothing.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val INSTANCE = EventSearchQuickFilterRowLambda()
    }
}
