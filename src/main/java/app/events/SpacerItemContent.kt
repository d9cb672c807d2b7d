/*
 * Fills a lazy list item with an empty box whose modifier is built from a fixed 20f spacing value,
 * unless the composer's early branch is taken.
 */
package app.events

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import app.resources.ComposeUiHelpers
import functions.ComposableFunction3
import kotlin.Unit
import runtime.Composer
import ui.ModifierCompanion

class SpacerItemContent(val variant: Int) : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Default and Alternate differ only in variant, which invoke never reads, so both produce the
     * same content.
     */
    companion object {
        val Default = SpacerItemContent(0)
        val Alternate = SpacerItemContent(1)
    }

    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((intValue and 0x11) == 16 && (composer as d_2).B()) {
            composer.R()
        } else {
            val spacing = 20f
            ComposeUiHelpers.EmptyBox(composer, t_2.e(ModifierCompanion.INSTANCE, spacing))
        }
    }
}
